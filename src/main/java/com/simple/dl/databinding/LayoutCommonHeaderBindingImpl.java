/*
 * Binds layout_common_header to a CommonHeaderViewModel and to two ObservableInt fields read
 * statically from SpHelper. Observables registered during executeBindings call back into
 * onFieldChange, which maps each local field id to a dirty bit. setViewModel and invalidateAll
 * also set bits, and each then requests a rebind. executeBindings takes and clears the bits under
 * the lock, re-reads only the sources whose mask overlaps them, and pushes the results into the
 * title, the two value labels and the click listeners of the buttons and labels.
 */
package com.simple.dl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.simple.dl.module.home.commonheader.CommonHeaderViewModel;
import com.simple.dl.utils.SpHelper;

public class LayoutCommonHeaderBindingImpl extends LayoutCommonHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutCommonHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, one slot per view, from 0 for the root FrameLayout to 5
        // for the exchange button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutCommonHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: ids 0, 1 and 2 are the integral observable, the title LiveData and the
        // coin observable, matching onFieldChange.
        super(bindingComponent, root, 3
            , (QMUIRoundButton) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (FrameLayout) bindings[0]
            , (QMUIRoundButton) bindings[3]
            , (TextView) bindings[2]
            );
        this.exchange.setTag(null);
        this.exchangeValue.setTag(null);
        this.headerTitle.setTag(null);
        this.layoutCommonHeader.setTag(null);
        this.withdraw.setTag(null);
        this.withdrawValue.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so every expression is evaluated once even if setViewModel is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is the bit every rebind mask includes, so the next
                // pass refreshes all views whatever bits were set before.
                mDirtyFlags = 0x10L;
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
        // 17 is the id of the viewModel variable
        if (17 == variableId) {
            setViewModel((CommonHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommonHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 overlaps masks 0x1a and 0x18, so only the title and the click listeners are
            // re-read; the SpHelper labels keep their text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings; an unknown id leaves the flags alone and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSpHelperINSTANCEOIntegral((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLTitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeSpHelperINSTANCEOCoin((ObservableInt) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeSpHelperINSTANCEOIntegral(ObservableInt SpHelperINSTANCEOIntegral, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLTitle(MutableLiveData<String> ViewModelLTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpHelperINSTANCEOCoin(ObservableInt SpHelperINSTANCEOCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a change arriving mid-pass sets new bits for the next
        // pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String spHelperINSTANCEOIntegralText = null;
        String spHelperINSTANCEOCoinText = null;
        LiveData<String> viewModelLTitle = null;
        CommonHeaderViewModel viewModel = mViewModel;
        ObservableInt spHelperINSTANCEOIntegral = null;
        String viewModelLTitleGetValue = null;
        ObservableInt spHelperINSTANCEOCoin = null;
        View.OnClickListener viewModelHeadOnClickListener = null;

        // 0x1a combines the full-rebind bit, the viewModel bit and the lTitle bit; e.g. after only
        // lTitle changes, dirtyFlags 0x2 & 0x1a = 0x2, so the title is re-read while the 0x11,
        // 0x14 and 0x18 blocks are skipped.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.lTitle
                    viewModelLTitle = viewModel.lTitle;
                }
                // Re-registers slot 1 on the current model's lTitle, so replacing the model moves
                // the observer to the new LiveData; with a null model there is nothing to observe
                // and the title becomes null.
                updateLiveDataRegistration(1, viewModelLTitle);


                if (viewModelLTitle != null) {
                    // read viewModel.lTitle.getValue()
                    viewModelLTitleGetValue = viewModelLTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // read SpHelper.oIntegral
                spHelperINSTANCEOIntegral = SpHelper.oIntegral;


                // Registering on each pass through this block keeps the listener on whatever
                // SpHelper.oIntegral currently holds; if it is null the label text becomes "0".
                updateRegistration(0, spHelperINSTANCEOIntegral);


                // read String.valueOf(SpHelper.oIntegral.get())
                spHelperINSTANCEOIntegralText = String.valueOf(spHelperINSTANCEOIntegral != null ? spHelperINSTANCEOIntegral.get() : 0);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read SpHelper.oCoin
                spHelperINSTANCEOCoin = SpHelper.oCoin;


                // Same pattern for the coin observable in slot 2, shown in withdrawValue.
                updateRegistration(2, spHelperINSTANCEOCoin);


                // read String.valueOf(SpHelper.oCoin.get())
                spHelperINSTANCEOCoinText = String.valueOf(spHelperINSTANCEOCoin != null ? spHelperINSTANCEOCoin.get() : 0);
        }
        // 0x18 is the full-rebind bit or a new model; a null model yields a null listener,
        // clearing the click handlers.
        if ((dirtyFlags & 0x18L) != 0) {



                // read viewModel.headOnClickListener
                viewModelHeadOnClickListener = viewModel != null ? viewModel.headOnClickListener : null;
        }
        // The same listener is set on all four views, buttons and value labels alike.
        if ((dirtyFlags & 0x18L) != 0) {

            this.exchange.setOnClickListener(viewModelHeadOnClickListener);
            this.exchangeValue.setOnClickListener(viewModelHeadOnClickListener);
            this.withdraw.setOnClickListener(viewModelHeadOnClickListener);
            this.withdrawValue.setOnClickListener(viewModelHeadOnClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.exchangeValue, spHelperINSTANCEOIntegralText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.headerTitle, viewModelLTitleGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.withdrawValue, spHelperINSTANCEOCoinText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spHelper.INSTANCE.oIntegral
        flag 1 (0x2L): viewModel.lTitle
        flag 2 (0x4L): spHelper.INSTANCE.oCoin
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
