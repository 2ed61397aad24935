/*
 * Keeps a MarketInfo list row in step with its data through dirty flags. The setters and the
 * observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later copies
 * and clears those bits under the object's lock, reads only the data the set bits call for, and
 * pushes it into the views through binding adapters. Two observables are tracked: the view model's
 * android.extendInfo field in slot 0 and the value it holds in slot 1. A change to either
 * refreshes only the download button, while a new view model or invalidateAll redraws the whole
 * row.
 */
package com.simple.dl.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teigan.brett.R;

public class ItemBlockSubitemVerticalNormalBindingImpl extends ItemBlockSubitemVerticalNormalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the barrier needs an id-based lookup; mapBindings puts it at bindings[12], while
        // the views bound by expressions are found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secondLineBarrier, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView5;

    public ItemBlockSubitemVerticalNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 13 views, indexed the way the second
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemBlockSubitemVerticalNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots used by updateRegistration in executeBindings; the
        // array order follows the layout, e.g. index 6 is btAndroid and 12 the barrier, while 0, 3
        // and 5 are kept only in this class.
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
        // Clearing the layout tags keeps them from being read as binding tags again; setRootTag
        // then ties the root view back to this binding.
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
        setRootTag(root);
        // Starts with a full pass so the first frame shows the current variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit the mapping lists as null; it lies inside both the 0x18 and 0x1b
                // masks, so the next executeBindings takes every branch as if the view model had
                // changed, and assigning instead of OR-ing loses nothing that pass would not redo.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those added by onFieldChange, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 14 and 17 belong to this layout; any other id returns false so the caller can
        // tell the variable was not taken.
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

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the flag, so executeBindings, which reads mOnClickListener
        // after clearing the flags, sees the new listener; bit 0x4 reaches only the btAndroid
        // listener step.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.simple.dl.data.bean.MarketInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes executeBindings reread every view-model property and re-register both
            // observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is the
        // ObservableField and 1 the ApkExtendInfo held in it; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAndroidExtendInfo((androidx.databinding.ObservableField<com.peldevia.apk.ApkExtendInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelAndroidExtendInfoGet((com.peldevia.apk.ApkExtendInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAndroidExtendInfo(androidx.databinding.ObservableField<com.peldevia.apk.ApkExtendInfo> ViewModelAndroidExtendInfo, int fieldId) {
        // Only field id 0 dirties the binding with bit 0x1; a change reported with any other id
        // returns false and leaves the row as it is.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAndroidExtendInfoGet(com.peldevia.apk.ApkExtendInfo ViewModelAndroidExtendInfoGet, int fieldId) {
        // Same rule for the held ApkExtendInfo, using bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.simple.dl.data.bean.MarketInfo viewModel = mViewModel;
        com.simple.dl.data.bean.AndroidInfo viewModelAndroid = null;
        com.simple.dl.data.bean.WebInfo viewModelWeb = null;
        java.util.List<com.simple.dl.data.bean.MarketTag> viewModelTag = null;
        java.util.List<com.simple.dl.data.bean.CategoryInfo> viewModelCategory = null;
        java.lang.String viewModelTitle = null;
        java.lang.Integer viewModelRank = null;
        java.lang.String viewModelMemo = null;
        java.lang.String iconUrl = null;
        java.lang.String viewModelType = null;
        java.lang.String viewModelAndroidUrl = null;
        androidx.databinding.ObservableField<com.peldevia.apk.ApkExtendInfo> viewModelAndroidExtendInfo = null;
        com.peldevia.apk.ApkExtendInfo viewModelAndroidExtendInfoGet = null;
        int tagSize = 0;
        boolean tagIsNull = false;
        int rankCount = 0;
        int categoryLength = 0;
        boolean isSdk = false;
        boolean hasTags = false;
        boolean showRank = false;
        java.lang.String rankText = null;
        boolean hasCategory = false;
        int nameMaxLength = 0;
        boolean hasAndroidUrl = false;
        boolean showLine = false;
        boolean showMemo = false;

        // 0x1b covers bits 0x1, 0x2, 0x8 and 0x10, so an extend-info change alone still enters
        // here but skips the 0x18 sections inside.
        if ((dirtyFlags & 0x1bL) != 0) {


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
                        iconUrl = viewModel.getIcon();
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }


                // A null tag list leaves tagSize at 0, and safeUnbox turns a null rank into 0, so
                // a missing rank gives rankText "0" with the index hidden.
                if (viewModelTag != null) {
                    // read viewModel.tag.size()
                    tagSize = viewModelTag.size();
                }
                    // read (viewModel.tag) == (null)
                    tagIsNull = (viewModelTag) == (null);
                    // read viewModel.rank.unboxed
                    rankCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRank);
                // Bits 0x200 and 0x400 record whether the tag list was null; showMemo later tests
                // 0x200 to tell an empty list from a null one.
                if((dirtyFlags & 0x18L) != 0) {
                    if(tagIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if (viewModelCategory != null) {
                    // read viewModel.category.size()
                    categoryLength = viewModelCategory.size();
                }
                // A null type counts as not sdk.
                if (viewModelType != null) {
                    // read viewModel.type.equals("sdk")
                    isSdk = (viewModelType).equals("sdk");
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(isSdk) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.tag.size() > 0
                    hasTags = (tagSize) > (0);
                    // read String.valueOf(viewModel.rank.unboxed)
                    rankText = java.lang.String.valueOf(rankCount);
                    // read viewModel.rank.unboxed > 0
                    showRank = (rankCount) > (0);
                    // read viewModel.category.size() != 0
                    hasCategory = (categoryLength) != (0);
                if((dirtyFlags & 0x18L) != 0) {
                    if(hasCategory) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Example: type "sdk" limits the name to 10 characters; any other type, or no view
                // model at all, allows 15.
                if(isSdk) {
                        nameMaxLength = 10;
                }
                else {
                        nameMaxLength = 15;
                }
            }
            // These reads sit outside the 0x18 test because the extend-info path needs them too
            // when only bit 0x1 or 0x2 is set.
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
            // Registering slot 0 on every pass moves the listener from an earlier view model's
            // field to the current one; a null value leaves the slot unregistered.
            updateRegistration(0, viewModelAndroidExtendInfo);

            if (viewModelAndroidExtendInfo != null) {
                // read viewModel.android.extendInfo.get()
                viewModelAndroidExtendInfoGet = viewModelAndroidExtendInfo.get();
            }
            // Slot 1 follows whatever value the field holds now, so after set() on the field,
            // onFieldChange case 0 triggers a pass that re-registers the new object here.
            updateRegistration(1, viewModelAndroidExtendInfoGet);


            // hasAndroidUrl is false when there is no android info or its url is null; it controls
            // the size text and, together with hasCategory, the divider.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelAndroid != null) {
                        // read viewModel.android.url
                        viewModelAndroidUrl = viewModelAndroid.getUrl();
                    }
                    // read (viewModel.android.url) != (null)
                    hasAndroidUrl = (viewModelAndroidUrl) != (null);
            }
        }
        // Example: a category list of 3 entries with an android url gives showLine true; an empty
        // tag list (bit 0x200 set, tagSize 0) gives showMemo true and hasTags false, while two
        // tags give the reverse.
        if ((dirtyFlags & 0x18L) != 0) {
            // the divider is shown only for items with a category and an android download
            showLine = hasCategory ? hasAndroidUrl : false;
            // the memo is shown only when the item has no tags
            showMemo = tagIsNull ? true : ((dirtyFlags & 0x200L) != 0 && tagSize == 0);
        }
        // 0x14 sets the listener on a full pass (0x10) and whenever setOnClickListener runs (0x4).
        if ((dirtyFlags & 0x14L) != 0x0L) {
            this.btAndroid.setOnClickListener(onClickListener);
        }
        // Runs on any extend-info change as well as on a full or view-model pass, handing over the
        // held ApkExtendInfo and the web info, either of which may be null.
        if ((dirtyFlags & 0x1bL) != 0x0L) {
            com.simple.dl.ExKt.bindApkButton(this.btAndroid, viewModelAndroidExtendInfoGet, viewModelWeb);
        }
        // The remaining views are refreshed only when the view model changed or a full pass was
        // asked for; with a null view model the texts get null, the name limit is 15 and every
        // visibility flag is false.
        if((dirtyFlags & 0x18L) != 0) {

            // bindAppTags and bindAppSize receive the whole view model rather than single fields,
            // so they run even when the view model is null.
            com.simple.dl.data.adapter.MainBindingAdapterKt.bindAppTags(this.category, viewModel, false, true);
            com.simple.dl.data.adapter.MainBindingAdapterKt.bindSrcToImage(this.icon, iconUrl);
            com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.index, showRank);
            TextViewBindingAdapter.setText(this.index, rankText);
            com.simple.dl.data.adapter.MainBindingAdapterKt.bindRankTextColor(this.index, viewModelRank);
            com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.line, showLine);
            com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.mboundView3, isSdk);
            com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.mboundView5, isSdk);
            TextViewBindingAdapter.setText(this.memo, viewModelMemo);
            com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.memo, showMemo);
            TextViewBindingAdapter.setMaxLength(this.name, nameMaxLength);
            TextViewBindingAdapter.setText(this.name, viewModelTitle);
            com.simple.dl.data.adapter.MainBindingAdapterKt.bindAppSize(this.size, viewModel);
            com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.size, hasAndroidUrl);
            com.simple.dl.data.adapter.MainBindingAdapterKt.bindAppTagsOnly(this.tagLayout, viewModelTag);
            com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.tagLayout, hasTags);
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
        flag 5 (0x20L): viewModel.category.size() == 0
        flag 6 (0x40L): viewModel.category.size() != 0
        flag 7 (0x80L): !viewModel.type.equals("sdk")
        flag 8 (0x100L): viewModel.type.equals("sdk")
        flag 9 (0x200L): viewModel.tag != null
        flag 10 (0x400L): viewModel.tag == null
    flag mapping end*/
}
