/*
 * Binds fragment_launcher, a LinearLayout root holding an included header layout, a search field,
 * a refresh layout and a list. It forwards the commonHeaderViewModel variable into the header
 * binding. Three dirty flags track the header, the view model and a full invalidation, and they
 * are shared under the instance lock by the setter, onFieldChange, invalidateAll and
 * executeBindings. Each pass copies and clears the flags, gives the header the current view model
 * when flag 1 or 2 is set, and then always runs the header's own pending bindings, so the header
 * is updated in the same pass as this binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all reach into the header binding as well.
 */
package com.simple.dl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teigan.brett.R;

public class FragmentLauncherBindingImpl extends FragmentLauncherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The tables are sized for 5 slots, matching the array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the root in slot 0, and its binding is placed in slot 1 under
        // the layout_common_header layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {1},
            new int[] {R.layout.layout_common_header});
        // The plain id'd views take slots 2 to 4, after the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.refreshLayoutView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentLauncherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 covers root, header, search, refresh layout and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentLauncherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 reserves local field 0 for the included header, which is the
        // only case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.simple.dl.databinding.LayoutCommonHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-invalidation bit. executeBindings tests it together with
                // 0x2, so a full invalidation also pushes the view model to the header.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated as well, so it rebuilds its own views instead of keeping old
        // state.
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
        // The header's pending state counts too, so this returns true when only the header has
        // work.
        if (layoutCommonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id that setCommonHeaderViewModel passes to notifyPropertyChanged. Any
        // other id is rejected with false and nothing is stored.
        if (2 == variableId) {
            setCommonHeaderViewModel((com.simple.dl.module.home.commonheader.CommonHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonHeaderViewModel(@Nullable com.simple.dl.module.home.commonheader.CommonHeaderViewModel CommonHeaderViewModel) {
        // Null is accepted; on the next pass the header receives null.
        this.mCommonHeaderViewModel = CommonHeaderViewModel;
        synchronized(this) {
            // Flag 1 records that the view model changed, so the next pass hands it to the header.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear about the change before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding receives the same lifecycle owner, so any lifecycle-aware observing
        // it does follows this fragment's binding.
        layoutCommonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included header; any other id falls through to false.
            case 0 :
                return onChangeLayoutCommonHeader((com.simple.dl.databinding.LayoutCommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCommonHeader(com.simple.dl.databinding.LayoutCommonHeaderBinding LayoutCommonHeader, int fieldId) {
        // Field id 0 is the id the data binding library uses for a change to all properties. Only
        // that case marks flag 0 and reports the change as handled, and any other field id returns
        // false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read after the flags were taken under the lock, so a value set after
        // that read brings its own dirty bit for a later pass.
        com.simple.dl.module.home.commonheader.CommonHeaderViewModel commonHeaderViewModel = mCommonHeaderViewModel;

        // 0x6 is flag 1 plus flag 2. After construction the flags are 0x4, so 0x4 & 0x6 is nonzero
        // and the header gets the current view model, possibly null. After the setter the flags
        // are 0x2, which also passes. Flag 0 alone gives 0x1 & 0x6 = 0, so the view model is not
        // set again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutCommonHeader.setViewModel(commonHeaderViewModel);
        }
        // This runs on every pass, whatever the flags, so the header applies its own pending
        // bindings within this pass.
        executeBindingsOn(layoutCommonHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCommonHeader
        flag 1 (0x2L): commonHeaderViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
