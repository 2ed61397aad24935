/*
 * Binds one banner item layout: a root ConstraintLayout holding a rounded image view whose source
 * is the view model's banner image URI. Setters record which input changed as a bit in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object's lock,
 * then passes the image URI to the view through bindSrcToImage. The constructor maps the views,
 * clears their tags and calls invalidateAll, so the first pass binds the image even when no view
 * model has been set.
 */
package com.simple.dl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.simple.dl.data.adapter.MainBindingAdapterKt;
import com.simple.dl.data.bean.BannerInfo;
import com.simple.dl.data.bean.ImageInfo;
import com.simple.dl.data.bean.block.BigBannerBlockContent;

public class ItemBlockSubitemImageBannerBindingImpl extends ItemBlockSubitemImageBannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemBlockSubitemImageBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is the number of views mapped from the layout into the bindings array: slot
        // 0 is the root layout and slot 1 is the banner image. No included layouts or id-only
        // views are listed, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemBlockSubitemImageBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (QMUIRadiusImageView2) bindings[1]
            );
        // Tags on bound views are cleared after mapping so no leftover layout tag stays on them.
        // setRootTag then tags the root with this binding.
        this.ivBanner.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of OR-ing them, so the all-ones starting value
                // becomes just the invalidate-all bit. The 0x6 mask in executeBindings still
                // matches that bit, so the URI is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a variable change or from invalidateAll, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable ids 14 and 17 go to the typed setters. A value of the wrong type fails with
            // a ClassCastException, and any other id returns false so the caller knows this layout
            // has no such variable.
            if (14 == variableId) {
                setOnClickListener((View.OnClickListener) variable);
            }
            else if (17 == variableId) {
                setViewModel((BigBannerBlockContent) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setViewModel(@Nullable BigBannerBlockContent ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. notifyPropertyChanged reports id 17 to
            // observers, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // forces a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during binding
            // sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getBanner()
        BannerInfo viewModelBanner = null;
        // viewModel
        BigBannerBlockContent viewModel = mViewModel;
        // viewModel.getBanner().getImageInfo()
        ImageInfo viewModelBannerImageInfo = null;
        // viewModel.getBanner().getImageInfo().getUri()
        String viewModelBannerImageInfoUri = null;

        // Mask 0x6 is the view model bit plus the invalidate-all bit. After setViewModel,
        // dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so the URI is read again.
        if ((dirtyFlags & 0x6L) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getBanner()
                    viewModelBanner = viewModel.getBanner();
                }
                // Each step of the getter chain runs only if the previous result is non-null, so a
                // null view model, banner or image info leaves the URI null.
                if (viewModelBanner != null) {
                        // read viewModel.getBanner().getImageInfo()
                        viewModelBannerImageInfo = viewModelBanner.getImageInfo();
                }
                    if (viewModelBannerImageInfo != null) {
                        // read viewModel.getBanner().getImageInfo().getUri()
                        viewModelBannerImageInfoUri = viewModelBannerImageInfo.getUri();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The URI, possibly null, goes to the shared image adapter on every pass where the
                // mask matched.
                MainBindingAdapterKt.bindSrcToImage(this.ivBanner, viewModelBannerImageInfoUri);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
