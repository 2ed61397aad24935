/*
 * Binds a Love item to a row whose root is a ConstraintLayout. The title and the visit count go
 * into two TextViews, and the banner goes to the image view through bindSrcToImage. Setters record
 * what changed as bits in mDirtyFlags and ask for a rebind. executeBindings later copies and
 * clears those bits under the lock, reads the model once and pushes its values into the views. Bit
 * 0x1 marks a new view model and bit 0x2 a full refresh, so either one repaints all three views.
 */
package com.simple.dl.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLoveBindingImpl extends ItemLoveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemLoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into four slots, indices 0 through 3, which the next
        // constructor casts to the root layout, the image view and the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemLoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are watched, so onFieldChange never has anything to handle. The
        // ImageView in slot 1 is handed to the superclass and is reached afterwards as pic.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pic.setTag(null);
        // Each mapped view's tag is cleared first, then the root is tagged with this binding, and
        // invalidateAll queues the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. The field starts as all ones, but the constructor's
                // call narrows it to 0x2, which still falls inside the 0x3 mask that
                // executeBindings tests.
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
        // Only id 17 is accepted, and its value is cast to Love, so a non-null value of another
        // type throws ClassCastException. Any other id returns false and changes nothing.
        if (17 == variableId) {
            setViewModel((com.simple.dl.data.bean.Love) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.simple.dl.data.bean.Love ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the new value before the rebind is scheduled; the views themselves
        // change only when executeBindings runs.
        notifyPropertyChanged(17);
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
            // Copying and zeroing the flags together inside the lock means a setter called during
            // the bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.simple.dl.data.bean.Love viewModel = mViewModel;
        java.lang.String viewModelBanner = null;
        java.lang.String viewModelVisit_countStrLearner = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelVisit_countStrLearnerJavaLangStringLearner = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves title, banner and count null.
                if (viewModel != null) {
                    // read viewModel.banner
                    viewModelBanner = viewModel.getBanner();
                    // read viewModel.visit_count
                    viewModelVisit_countStrLearner = viewModel.getVisit_count();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                // read (viewModel.visit_count + "人浏览")
                viewModelVisit_countStrLearnerJavaLangStringLearner = (viewModelVisit_countStrLearner) + ("人浏览");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with visit_count "12" the count view shows "12" followed by the fixed
            // suffix. With a null model or a null count, Java string concatenation yields "null"
            // followed by the suffix, while the title view receives null.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelVisit_countStrLearnerJavaLangStringLearner);
            com.simple.dl.data.adapter.MainBindingAdapterKt.bindSrcToImage(this.pic, viewModelBanner);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
