/*
 * Binds a splash-screen app item: a cover image, a state icon and a title TextView are filled from
 * a MarketInfo model. setViewModel and changes to the model's ObservableBoolean checked flag each
 * set their own dirty bit and request a rebind. executeBindings reads title and icon only when the
 * model itself changed, but re-reads the checked flag on any change. It then picks the checked or
 * unchecked drawable and colour filter. Slot 0 is re-registered on every pass, so the binding
 * listens to the checked flag of whichever model is current.
 */
package com.simple.dl.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teigan.brett.R;

public class ItemSplashAppBindingImpl extends ItemSplashAppBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; mapBindings fills all four slots by itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    /**
     * 0x1 means the checked observable fired, 0x2 the model was replaced and 0x4 a full rebind is
     * needed.
     */
    public long mDirtyFlags = -1;

    public ItemSplashAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, cover at 1, ivState at 2, title TextView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSplashAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot used for the checked flag.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Every view in this layout is bound to data, so each one has its tag cleared once it is
        // held in a field.
        this.cover.setTag(null);
        this.ivState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still passes every mask in executeBindings, so the first pass fills
                // all views.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: binding id of viewModel
        if (17 == variableId) {
            setViewModel((com.simple.dl.data.bean.MarketInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.simple.dl.data.bean.MarketInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x2 is set, which makes the next pass re-read title, icon and the checked flag
            // together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered with the model's ObservableBoolean in
                // executeBindings.
                return onChangeViewModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        // field id 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding is now dirty, which leads to another
            // pass; only bit 0x1 is added, so title and icon are not reloaded.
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
        com.simple.dl.data.bean.MarketInfo viewModel = mViewModel;
        androidx.databinding.ObservableBoolean ViewModelChecked = null;
        Drawable viewModelCheckedViewIvStateAndroidGetDrawableViewIvStateAndroidDrawableIcAppCheckedViewIvStateAndroidDrawableIcAppUnchecked = null;
        boolean viewModelCheckedGet = false;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelIcon = null;

        // Mask 0x7 matches any of the three bits, so every pass with a pending change goes through
        // this block.
        if ((dirtyFlags & 0x7L) != 0) {


            // Title and icon need bit 0x2 or 0x4; a checked toggle alone gives 0x1 & 0x6 = 0 and
            // skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
            }


                // The checked flag is read for any dirty bit, since a new model brings a different
                // observable.
                if (viewModel != null) {
                    // read viewModel.checked
                    ViewModelChecked = viewModel.getChecked();
                }
                // Registering on every pass moves the listener to the current model's observable;
                // passing null drops the old registration.
                updateRegistration(0, ViewModelChecked);


                // With no model or no observable the value stays false, which selects
                // ic_app_unchecked.
                if (ViewModelChecked != null) {
                    // read viewModel.checked.get()
                    viewModelCheckedGet = ViewModelChecked.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCheckedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.checked.get() ? @drawable/ic_app_checked : @drawable/ic_app_unchecked
                viewModelCheckedViewIvStateAndroidGetDrawableViewIvStateAndroidDrawableIcAppCheckedViewIvStateAndroidDrawableIcAppUnchecked = ((viewModelCheckedGet) ? (getDrawableFromResource(ivState, R.drawable.ic_app_checked)) : (getDrawableFromResource(ivState, R.drawable.ic_app_unchecked)));
        }
        // Loading the cover image and setting the title run only when the model changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            com.simple.dl.data.adapter.MainBindingAdapterKt.bindSrcToImage(this.cover, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
        }
        // Both state outputs follow the checked value, so checked true gives
        // bindSelectColorFilter(cover, true) and the ic_app_checked drawable.
        if ((dirtyFlags & 0x7L) != 0) {

            com.simple.dl.data.adapter.MainBindingAdapterKt.bindSelectColorFilter(this.cover, viewModelCheckedGet);
            this.ivState.setImageDrawable(viewModelCheckedViewIvStateAndroidGetDrawableViewIvStateAndroidDrawableIcAppCheckedViewIvStateAndroidDrawableIcAppUnchecked);
        }
    }
}
