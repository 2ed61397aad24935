/*
 * Fills the item_files card from a FileWarp view model: the title text, a link line built from the
 * url and the extraction code, and the files list in the RecyclerView. One click listener goes to
 * both the link text and its copy control. Nothing here is observed, so changes reach the views
 * only through the two setters or invalidateAll, each of which sets a bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock and reruns only the updates whose
 * mask matches.
 */
package com.simple.dl.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teigan.brett.R;

public class ItemFilesBindingImpl extends ItemFilesBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Header and icon take no bound values and are located by id into slots 5 and 6, which is
        // why mapBindings allocates 7 slots.
        sViewsWithIds.put(R.id.head, 5);
        sViewsWithIds.put(R.id.icon, 6);
    }
    // views
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false: no observable is
        // ever registered.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.panUrl.setTag(null);
        this.panUrlCopy.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and is contained in both masks 0x5 and 0x6, so a
                // full rebind redoes the listeners and the text.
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
            setViewModel((com.simple.dl.data.bean.FileWarp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x5, so a new listener is set on both link views without
            // rebuilding their text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.simple.dl.data.bean.FileWarp ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x6, so a new view model rebuilds the texts and the list
            // but leaves the listeners untouched.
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPanDataCode = null;
        java.lang.String viewModelPanDataTitle = null;
        java.lang.String viewModelPanUrl = null;
        com.simple.dl.data.bean.FileWarp viewModel = mViewModel;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.simple.dl.data.bean.PanFiles viewModelPanData = null;
        java.util.List<com.simple.dl.data.bean.PanFile> viewModelPanDataData = null;

        // Example: invalidateAll gives flags 0x4. 0x4 & 0x6 and 0x4 & 0x5 are both nonzero, so the
        // texts, the list and the listeners are all applied.
        if ((dirtyFlags & 0x6L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                    // The cast requires the bound FileWarp to be a MultipleFileWarp at runtime; a
                    // null view model or panData leaves every value read here null.
                    if (viewModel != null) {
                        // read viewModel.panData
                        viewModelPanData = ((com.simple.dl.data.bean.MultipleFileWarp) viewModel).getPanData();
                    }


                    // After these reads the link line is joined as first label, url, second label,
                    // code and stored back into viewModelPanDataCode, so panUrl shows the whole
                    // line; Java string concatenation writes a null url or code as the text null.
                    if (viewModelPanData != null) {
                        // read viewModel.panData.title
                        viewModelPanDataTitle = viewModelPanData.getTitle();
                        // read viewModel.panData.data
                        viewModelPanDataData = viewModelPanData.getData();
                        // read viewModel.panData.url
                        viewModelPanUrl = viewModelPanData.getUrl();
                        // read viewModel.panData.code
                        viewModelPanDataCode = viewModelPanData.getCode();
                    }


                    // read ("链接：") + (viewModel.panData.url)
                    java.lang.String viewModelPanDataUrlJavaLangString0 = ("链接：") + (viewModelPanUrl);


                    // read ((("链接：") + (viewModel.panData.url))) + ("提取码：")
                    java.lang.String viewModelPanDataUrlJavaLangString0Viewm = (viewModelPanDataUrlJavaLangString0) + ("提取码：");


                    // read (((("链接：") + (viewModel.panData.url))) + ("提取码：")) + (viewModel.panData.code)
                    viewModelPanDataCode = ((viewModelPanDataUrlJavaLangString0Viewm) + (viewModelPanDataCode));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both link views share one listener, so a handler that must tell them apart has to
            // check the clicked view.
            this.panUrl.setOnClickListener(onClickListener);
            this.panUrlCopy.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelPanDataTitle);
            TextViewBindingAdapter.setText(this.panUrl, viewModelPanDataCode);
            // The list may be null when the view model or its panData is null.
            com.simple.dl.data.adapter.MainBindingAdapterKt.bindPanFiles(this.recyclerView, viewModelPanDataData);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
