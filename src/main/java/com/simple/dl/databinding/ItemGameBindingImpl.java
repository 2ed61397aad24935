/*
 * Fills a game row from a MarketInfo view model and a click listener. The setters OR one bit each
 * into mDirtyFlags, 0x4 for the listener and 0x8 for the model, then request a rebind. The
 * observable android.extendInfo field and the value it holds are registered as local fields 0 and
 * 1. A change to either sets bit 0x1 or 0x2 through onFieldChange. executeBindings takes and
 * clears the flags, reads only the model values that the dirty bits need, derives the visibility
 * and text values, and pushes them to the views through the adapter helpers.
 */
package com.simple.dl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.simple.dl.ExKt;
import com.teigan.brett.R;

public class ItemGameBindingImpl extends ItemGameBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // secondLineBarrier has no binding expression, so it is found by its id and stored at slot
        // 12 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.secondLineBarrier, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView5;

    public ItemGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are 0 to 11 for the tagged views and 12 for the barrier that is found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are used: 0 for the extendInfo ObservableField and 1 for the
        // ApkExtendInfo it currently holds.
        super(bindingComponent, root, 2
            , (com.simple.dl.widget.DownloadProgressView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.btAndroid.setTag(null);
        this.category.setTag(null);
        this.icon.setTag(null);
        this.index.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.memo.setTag(null);
        this.name.setTag(null);
        this.size.setTag(null);
        this.tagLayout.setTag(null);
        // The views themselves are cleared with setTag(null) and only the root keeps a tag, which
        // links it back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is a full refresh. Every mask in executeBindings includes it, so every
                // view is rewritten.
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
        // 14: onClickListener, 17: viewModel
        if (14 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.simple.dl.data.bean.MarketInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 falls only in the 0x14 mask, so a new listener re-attaches the click handler
            // and touches nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.simple.dl.data.bean.MarketInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x18 and 0x1b masks, so a new model refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration in executeBindings. The
        // returned true means the change is relevant and a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAndroidExtendInfo((androidx.databinding.ObservableField<com.peldevia.apk.ApkExtendInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelAndroidExtendInfoGet((com.peldevia.apk.ApkExtendInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAndroidExtendInfo(androidx.databinding.ObservableField<com.peldevia.apk.ApkExtendInfo> ViewModelAndroidExtendInfo, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAndroidExtendInfoGet(com.peldevia.apk.ApkExtendInfo ViewModelAndroidExtendInfoGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 marks a change inside the held ApkExtendInfo. It falls in the 0x1b
                    // mask, so the apk button is rebound.
                    mDirtyFlags |= 0x2L;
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
            // The flags are read and cleared in one locked step. Bits that setters set during
            // binding remain for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.simple.dl.data.bean.MarketInfo viewModel = mViewModel;
        java.util.List<com.simple.dl.data.bean.MarketTag> viewModelTag = null;
        java.util.List<com.simple.dl.data.bean.CategoryInfo> viewModelCategory = null;
        java.lang.String viewModelTitle = null;
        java.lang.Integer viewModelRank = null;
        java.lang.String viewModelMemo = null;
        java.lang.String viewModelIcon = null;
        java.lang.String viewModelType = null;
        int viewModelTagSize = 0;
        boolean viewModelTagNull = false;
        int viewModelRankValue = 0;
        int viewModelCategorySize = 0;
        boolean viewModelTypeSdk = false;
        boolean viewModelTagNotEmpty = false;
        boolean isRank = false;
        java.lang.String viewModelRankToString = null;
        boolean viewModelCategoryNotEmpty = false;
        int viewModelNameMaxLength = 0;
        com.simple.dl.data.bean.WebInfo viewModelWeb = null;
        com.simple.dl.data.bean.AndroidInfo viewModelAndroid = null;
        androidx.databinding.ObservableField<com.peldevia.apk.ApkExtendInfo> viewModelAndroidExtendInfo = null;
        com.peldevia.apk.ApkExtendInfo viewModelAndroidExtendInfoGet = null;
        boolean viewModelAndroidUrlNotNull = false;
        boolean showLine = false;
        boolean showMemo = false;

        // 0x1b combines 0x1 and 0x2 for the extendInfo changes, 0x8 for the model and 0x10 for a
        // full refresh. The listener bit alone skips all of the reads below.
        if ((dirtyFlags & 0x1bL) != 0) {


            // The plain model properties are reread only when the model changed or a full refresh
            // is due, not when only extendInfo changed.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tag
                    viewModelTag = viewModel.getTag();
                    // read viewModel.category
                    viewModelCategory = viewModel.getCategory();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.rank
                    viewModelRank = viewModel.getRank();
                    // read viewModel.memo
                    viewModelMemo = viewModel.getMemo();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
                if (viewModelTag != null) {
                    // read viewModel.tag.size()
                    viewModelTagSize = viewModelTag.size();
                }


                // read viewModel.tag == null
                viewModelTagNull = (viewModelTag) == (null);
                // safeUnbox turns a null rank into 0, so a missing rank gives isRank false and the
                // text "0".
                viewModelRankValue = ViewDataBinding.safeUnbox(viewModelRank);
            if((dirtyFlags & 0x18L) != 0) {
                // Bits 0x200 and 0x400 are only set in the local copy. They record which branch of
                // the tag check applies, and showMemo later reads 0x200.
                if(viewModelTagNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                if (viewModelCategory != null) {
                    // read viewModel.category.size()
                    viewModelCategorySize = viewModelCategory.size();
                }
                if (viewModelType != null) {
                    // read viewModel.type.equals("sdk")
                    viewModelTypeSdk = viewModelType.equals("sdk");
                }
            if((dirtyFlags & 0x18L) != 0) {
                // Bits 0x80 and 0x100 record the branch taken by the type check and are only set
                // in the local copy.
                if(viewModelTypeSdk) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.tag.size() > 0
                viewModelTagNotEmpty = viewModelTagSize > 0;
                // read viewModel.rank > 0
                isRank = viewModelRankValue > 0;
                // read String.valueOf(viewModel.rank)
                viewModelRankToString = String.valueOf(viewModelRankValue);
                // read viewModel.category.size() != 0
                viewModelCategoryNotEmpty = viewModelCategorySize != 0;
                // read viewModel.type.equals("sdk") ? 10 : 15
                viewModelNameMaxLength = ((viewModelTypeSdk) ? (10) : (15));
            if((dirtyFlags & 0x18L) != 0) {
                // Bits 0x20 and 0x40 record whether the category list was empty. The showLine
                // expression reads the computed boolean itself.
                if(viewModelCategoryNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            }

                // web and android are reread on every pass that reaches this point, including
                // passes caused only by an extendInfo change, so the apk button always gets
                // current values.
                if (viewModel != null) {
                    // read viewModel.web
                    viewModelWeb = viewModel.getWeb();
                    // read viewModel.android
                    viewModelAndroid = viewModel.getAndroid();
                }
                if (viewModelAndroid != null) {
                    // read viewModel.android.extendInfo
                    viewModelAndroidExtendInfo = viewModelAndroid.getExtendInfo();
                }
                // updateRegistration(0, ...) swaps the listener to the ObservableField that the
                // model holds now, so a new model stops updates from the old one.
                updateRegistration(0, viewModelAndroidExtendInfo);
                if (viewModelAndroidExtendInfo != null) {
                    // read viewModel.android.extendInfo.get()
                    viewModelAndroidExtendInfoGet = viewModelAndroidExtendInfo.get();
                }
                // The held value is registered as well, so changes inside ApkExtendInfo reach
                // onFieldChange as local field 1.
                updateRegistration(1, viewModelAndroidExtendInfoGet);
            if ((dirtyFlags & 0x18L) != 0) {
                // read viewModel.android.url != null
                viewModelAndroidUrlNotNull = ((viewModelAndroid != null) ? (viewModelAndroid.getUrl()) : (null)) != null;
            }
        }
        // the line shows only when the category is shown and the app has a url
        showLine = (((dirtyFlags & 0x18L) != 0) && viewModelCategoryNotEmpty) ? viewModelAndroidUrlNotNull : false;
        if ((dirtyFlags & 0x18L) != 0) {
            // read viewModel.tag == null ? true : viewModel.tag.size() == 0
            showMemo = viewModelTagNull ? true : (((dirtyFlags & 0x200L) != 0) && viewModelTagSize == 0);
        }
            if ((dirtyFlags & 0x14L) != 0) {

                // 0x14 is the listener bit or a full refresh, so the button keeps the listener
                // that was last set.
                this.btAndroid.setOnClickListener(onClickListener);
            }
            if ((dirtyFlags & 0x1bL) != 0) {

                // Called after any extendInfo, model or full-refresh change, with values that can
                // be null when no model or android block is set.
                ExKt.bindApkButton(this.btAndroid, viewModelAndroidExtendInfoGet, viewModelWeb);
            }
                if ((dirtyFlags & 0x18L) != 0) {

                    // Every call in this block runs only when the model changed or a full refresh
                    // is due, so a change to the ApkExtendInfo alone leaves these views as they
                    // are.
                    com.simple.dl.data.adapter.MainBindingAdapterKt.bindAppTags(this.category, viewModel, false, true);
                    com.simple.dl.data.adapter.MainBindingAdapterKt.bindSrcToImage(this.icon, viewModelIcon);
                    // Visibility is set before the text. Both use values from the same pass, so a
                    // rank of 0 or less hides the index while it holds "0" or a negative number.
                    com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.index, isRank);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.index, viewModelRankToString);
                    com.simple.dl.data.adapter.MainBindingAdapterKt.bindRankTextColor(this.index, viewModelRank);
                    com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.line, showLine);
                    // The two image views at slots 3 and 5 are shown only for entries whose type
                    // is "sdk".
                    com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.mboundView3, viewModelTypeSdk);
                    com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.mboundView5, viewModelTypeSdk);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memo, viewModelMemo);
                    com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.memo, showMemo);
                    // The length limit is applied before the text, so a new title is held to the
                    // new limit of 10 or 15.
                    androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.name, viewModelNameMaxLength);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelTitle);
                    com.simple.dl.data.adapter.MainBindingAdapterKt.bindAppSize(this.size, viewModel);
                    com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.size, viewModelAndroidUrlNotNull);
                    // The tag views are built from the list even when it is empty or null. The
                    // next call then hides the layout unless the list has at least one entry.
                    com.simple.dl.data.adapter.MainBindingAdapterKt.bindAppTagsOnly(this.tagLayout, viewModelTag);
                    com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.tagLayout, viewModelTagNotEmpty);
                }

    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.android.extendInfo
        flag 1 (0x2L): viewModel.android.extendInfo.get()
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.category is empty
        flag 6 (0x40L): viewModel.category is not empty
        flag 7 (0x80L): viewModel.type is not "sdk"
        flag 8 (0x100L): viewModel.type is "sdk"
        flag 9 (0x200L): viewModel.tag != null
        flag 10 (0x400L): viewModel.tag == null
    flag mapping end*/
}
