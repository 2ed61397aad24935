/*
 * Concrete binding for activity_webapp that maps four views: the root ConstraintLayout, a close
 * ImageView, the WebView and the progress bar. Setting the component marks bit 0x1 and schedules a
 * rebind. invalidateAll marks bit 0x2. executeBindings takes a snapshot of the flags and clears
 * them under the lock, then reacts to either bit by pointing the ImageView's click at the
 * component's onClickClose through one reused listener object.
 */
package com.simple.dl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.simple.dl.module.webviewapp.WebAppActivity;
import com.teigan.brett.R;

import me.jingbin.progress.WebProgress;

public class ActivityWebappBindingImpl extends ActivityWebappBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take slots 2 and 3; slots 0 and 1 belong to the root and the ImageView,
        // which are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.web_view_progress, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    // listeners
    @Nullable
    public OnClickListenerImpl mComponentOnClickCloseAndroidViewViewOnClickListener;

    public ActivityWebappBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total: root, ImageView, WebView and progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityWebappBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebProgress) bindings[3]
            , (WebView) bindings[2]
            );
        // All bits are set until invalidateAll replaces them with 0x2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The component bit is left unset, but executeBindings tests the mask 0x3, so this
                // bit alone still makes it reapply the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the component; any other id returns false so the caller knows the
        // variable was not accepted.
        if (3 == variableId) {
            setComponent((WebAppActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable WebAppActivity Component) {
        this.mComponent = Component;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so no update is lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings, which then reads mComponent and rewires the click listener.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together, so any change made while binding sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebAppActivity component = mComponent;
        OnClickListenerImpl componentOnClickCloseAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null component the local stays null, and the ImageView's click listener
                // is cleared below.
                if (component != null) {
                    // read component.onClickCloseAndroidViewView
                    componentOnClickCloseAndroidViewViewOnClickListener = ((mComponentOnClickCloseAndroidViewViewOnClickListener == null) ? (mComponentOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mComponentOnClickCloseAndroidViewViewOnClickListener).setValue(component);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(componentOnClickCloseAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public WebAppActivity value;
        public OnClickListenerImpl setValue(WebAppActivity value) {
            this.value = value;
            // Returning null for a null value makes the binding install no listener instead of one
            // that would call through a null reference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Because setValue returns null for a null value, the listener is only attached while
            // value is non-null.
            this.value.onClickClose(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): null
    flag mapping end*/
}
