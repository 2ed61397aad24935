/*
 * Binds the news screen layout. It maps the inflated views into fields and holds a NewsFragment
 * component and a header view model. On rebind it wires the back image's click to the component
 * and passes the view model to the included header binding. Setters record changes as bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock and
 * updates only the views whose masks match.
 */
package com.simple.dl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teigan.brett.R;

public class FragmentNewsBindingImpl extends FragmentNewsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains the included header layout, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {2},
            new int[] {R.layout.layout_common_header});
        // The web view and progress bar are found by id and go to slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.web_view_progress, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    public FragmentNewsBindingImpl.OnClickListenerImpl mComponentOnClickCloseAndroidViewViewOnClickListener;

    public FragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, and the count 5 must cover every slot the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.simple.dl.databinding.LayoutCommonHeaderBinding) bindings[2]
            , (me.jingbin.progress.WebProgress) bindings[4]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both update masks, so a full invalidation refreshes both the click
                // listener and the header view model.
                mDirtyFlags = 0x8L;
        }
        layoutCommonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts too, since its bindings run inside this
        // binding's pass.
        if (layoutCommonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 3 or 2 returns false, which tells the caller the variable was not
        // taken.
        if (3 == variableId) {
            setComponent((com.simple.dl.module.home.news.NewsFragment) variable);
        }
        else if (2 == variableId) {
            setCommonHeaderViewModel((com.simple.dl.module.home.commonheader.CommonHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable com.simple.dl.module.home.news.NewsFragment Component) {
        this.mComponent = Component;
        synchronized(this) {
            // Bit 0x2 matches only mask 0xa, so a new component rebinds the click listener but
            // does not resend the header view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setCommonHeaderViewModel(@Nullable com.simple.dl.module.home.commonheader.CommonHeaderViewModel CommonHeaderViewModel) {
        this.mCommonHeaderViewModel = CommonHeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCommonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCommonHeader((com.simple.dl.databinding.LayoutCommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCommonHeader(com.simple.dl.databinding.LayoutCommonHeaderBinding LayoutCommonHeader, int fieldId) {
        // Only field id 0 sets bit 0x1. That bit is in neither update mask, so it just causes a
        // pass in which executeBindingsOn refreshes the header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means changes made during the pass set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.simple.dl.module.home.news.NewsFragment component = mComponent;
        com.simple.dl.module.home.commonheader.CommonHeaderViewModel commonHeaderViewModel = mCommonHeaderViewModel;
        android.view.View.OnClickListener componentOnClickToolbarBackPressAndroidxDatabindingInverseAdapterOnClickAndroidViewViewOnClickListener = null;

        // Example: after setComponent alone the flags are 0x2. Since 0x2 & 0xa is nonzero this
        // block runs, while 0x2 & 0xc is zero, so the header is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // One listener instance is reused and retargeted. With a null component the local
                // stays null and the image loses its listener below.
                if (component != null) {
                    // read component::onToolbarBackPress
                    componentOnClickToolbarBackPressAndroidxDatabindingInverseAdapterOnClickAndroidViewViewOnClickListener = (((mComponentOnClickCloseAndroidViewViewOnClickListener == null) ? (mComponentOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mComponentOnClickCloseAndroidViewViewOnClickListener).setValue(component));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutCommonHeader.setViewModel(commonHeaderViewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setOnClickListener(componentOnClickToolbarBackPressAndroidxDatabindingInverseAdapterOnClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(layoutCommonHeader);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.simple.dl.module.home.news.NewsFragment value;
        /**
         * Returns null for a null fragment, so no listener gets installed.
         */
        public OnClickListenerImpl setValue(com.simple.dl.module.home.news.NewsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the fragment's onToolbarBackPress.
            this.value.onToolbarBackPress();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCommonHeader
        flag 1 (0x2L): component
        flag 2 (0x4L): commonHeaderViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
