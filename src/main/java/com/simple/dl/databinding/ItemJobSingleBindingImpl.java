/*
 * Fills a job card from a Job view model and a click listener. The setters OR 0x1 for the listener
 * or 0x2 for the model into mDirtyFlags and request a rebind. executeBindings takes and clears the
 * flags. It checks whether remainingReceiverTimes is above 0 and chooses the button and
 * description text from that result. When the count is 0 or less, the text comes from the model's
 * btn, needTimes, remainTimes and des values. When it is positive, fixed literal strings replace
 * them.
 */
package com.simple.dl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemJobSingleBindingImpl extends ItemJobSingleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.meetsl.scardview.SCardView mboundView0;

    public ItemJobSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the card root at 0, the image at 1, the title at 2, the description
        // at 3 and the button at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemJobSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btJob.setTag(null);
        this.desc.setTag(null);
        this.mboundView0 = (com.meetsl.scardview.SCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.redpack.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is a full refresh. It falls in both the 0x6 and 0x5 masks, so every view
                // and the listener are rewritten.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14: onClickListener, 17: viewModel
        if (14 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.simple.dl.data.bean.Job) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 falls only in the 0x5 mask, so a new listener re-attaches the click handler
            // without touching the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.simple.dl.data.bean.Job ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask and refreshes all four content views.
            mDirtyFlags |= 0x2L;
        }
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock, so changes made during this
            // pass stay pending for the next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.simple.dl.data.bean.Job viewModel = mViewModel;
        int viewModelRemainingReceiverTimes = 0;
        java.lang.String viewModelTitle = null;
        int viewModelIcon = 0;
        boolean viewModelRemainingReceiverTimesInt0 = false;
        int viewModelNeedTimes = 0;
        int viewModelRemainTimes = 0;
        java.lang.String viewModelBtn = null;
        java.lang.String btJobText = null;
        java.lang.String descText = null;

        // A null model leaves the count at 0. That takes the "not positive" branch, and title and
        // icon stay null and 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.remainingReceiverTimes
                    viewModelRemainingReceiverTimes = viewModel.getRemainingReceiverTimes();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }


                // read viewModel.remainingReceiverTimes > 0
                viewModelRemainingReceiverTimesInt0 = (viewModelRemainingReceiverTimes) > (0);
            if((dirtyFlags & 0x6L) != 0) {
                // The bit pairs exist only in the local copy. 0x8 and 0x20 request the model's own
                // button and description text, while 0x10 and 0x40 mean the fixed literals will be
                // used.
                if(viewModelRemainingReceiverTimesInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: btn "Go", needTimes 5 and remainTimes 2 give the button text "Go(3/5)". With a
        // null model the strings read "null(0/0)".
        if ((dirtyFlags & 0x8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.needTimes
                    viewModelNeedTimes = viewModel.getNeedTimes();
                    // read viewModel.remainTimes
                    viewModelRemainTimes = viewModel.getRemainTimes();
                    // read viewModel.btn
                    viewModelBtn = viewModel.getBtn();
                }


                // read viewModel.btn + "(" + (viewModel.needTimes - viewModel.remainTimes) + "/" + viewModel.needTimes + ")"
                btJobText = viewModelBtn + "(" + (viewModelNeedTimes - viewModelRemainTimes) + "/" + viewModelNeedTimes + ")";
        }
        // des is read only on the "not positive" branch. A positive count skips the read because
        // the literal below replaces it.
        if (((dirtyFlags & 0x20L) != 0) && (viewModel != null)) {
            // read viewModel.des
            descText = viewModel.getDes();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A positive count overwrites both texts with fixed literal strings, whatever the
            // model's btn and des hold.
            if (viewModelRemainingReceiverTimesInt0) {
                btJobText = "\u9886\u53d6";
                descText = "\u4efb\u52a1\u5df2\u5b8c\u6210\uff0c\u70b9\u51fb\u9886\u53d6\u79ef\u5206";
            }
        }
        else {
            descText = null;
            btJobText = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btJob, btJobText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, descText);
            // The icon is an int from the model, not a url, and is passed straight to the image
            // adapter.
            com.simple.dl.data.adapter.MainBindingAdapterKt.bindSrcToImage(this.redpack, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // 0x5 is the listener bit or a full refresh, so a model change alone leaves the button's
        // listener in place.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btJob.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.remainingReceiverTimes <= 0 (button text)
        flag 4 (0x10L): viewModel.remainingReceiverTimes > 0 (button text)
        flag 5 (0x20L): viewModel.remainingReceiverTimes <= 0 (description)
        flag 6 (0x40L): viewModel.remainingReceiverTimes > 0 (description)
    flag mapping end*/
}
