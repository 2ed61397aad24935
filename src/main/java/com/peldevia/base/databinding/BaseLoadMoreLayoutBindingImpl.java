/*
 * Concrete binding for base_load_more_layout. It turns the bound LoadMoreState into the progress
 * bar's visibility and the text view's label. mDirtyFlags carries two bits: 0x1 marks that the
 * variable, or the value inside its ObservableField, changed, and 0x2 marks a full invalidation.
 * setLoadMoreState, field-change callbacks and invalidateAll set bits and request a rebind.
 * executeBindings snapshots and clears the bits under the lock, then updates both views when
 * either bit was set.
 */
package com.peldevia.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.peldevia.base.R;
import com.peldevia.base.arch.list.loadmore.LoadMoreState;

public class BaseLoadMoreLayoutBindingImpl extends BaseLoadMoreLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // loadMoreContent has no expression, so it is found by id into slot 3. The three views in
        // slots 0 to 2 are found through their layout tags.
        sViewsWithIds.put(R.id.load_more_content, 3);
    }
    
    /**
     * -1L sets every bit, so the binding counts as pending from construction.
     */
    public long mDirtyFlags = -1L;

    public BaseLoadMoreLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the progress bar and the text view by tag, and the load-more
        // content by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BaseLoadMoreLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which holds the ObservableField.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[0]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags used to locate these views during mapping.
        this.loadMoreRoot.setTag(null);
        this.pbLoadMore.setTag(null);
        this.tvLoadMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit. executeBindings masks with 0x3, so this bit
                // alone refreshes both views.
                mDirtyFlags = 2L;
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
        // Any id other than loadMoreState returns false, so callers can tell the variable was not
        // taken.
        boolean variableSet = true;
        // 13 is the id of the loadMoreState variable
        if (13 == variableId) {
            // Only the ObservableField type is checked at runtime here. Its content type is
            // checked later, when get() is read as a LoadMoreState.
            setLoadMoreState((ObservableField<LoadMoreState>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadMoreState(@Nullable ObservableField<LoadMoreState> loadMoreState) {
        // Registers a listener on the new field in slot 0 and drops the one on the previous field,
        // so only the current holder triggers onFieldChange. A null value leaves nothing
        // registered.
        updateRegistration(0, loadMoreState);
        this.mLoadMoreState = loadMoreState;
        synchronized(this) {
            // OR keeps a pending 0x2 bit. For example, after the constructor's invalidateAll sets
            // 2, this makes 3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the loadMoreState holder was replaced.
        notifyPropertyChanged(13);
        // Schedules executeBindings rather than running it now, so several changes can collapse
        // into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, which matches the registration in
                // setLoadMoreState.
                return onChangeLoadMoreState((ObservableField<LoadMoreState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadMoreState(ObservableField<LoadMoreState> loadMoreState, int fieldId) {
        // ObservableField reports a change of its value with field id 0. Returning true asks for a
        // rebind, and other ids are ignored.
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
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock. A change arriving during the update then sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so this pass uses one holder even if setLoadMoreState runs
        // meanwhile.
        ObservableField<LoadMoreState> loadMoreState = mLoadMoreState;
        LoadMoreState loadMoreStateGet = null;
        boolean loadMoreStateIsLoading = false;

        // A null holder or a null value leaves loadMoreStateGet null. That hides the progress bar
        // and yields an empty label.
        if ((dirtyFlags & 0x3L) != 0) {
            if (loadMoreState != null) {
                // read loadMoreState.get()
                loadMoreStateGet = loadMoreState.get();
            }
            // the first state is the loading one
            loadMoreStateIsLoading = loadMoreStateGet != null && loadMoreStateGet.ordinal() == 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Ordinal 0 shows the bar. Ordinals 1 to 4, or null, set GONE, which removes the bar
            // from layout rather than leaving blank space.
            this.pbLoadMore.setVisibility(((loadMoreStateIsLoading) ? (View.VISIBLE) : (View.GONE)));
            // The label comes from the ordinal switch below, so null gives an empty string, not
            // the text "null".
            this.tvLoadMore.setText(loadMoreStateGetConvertLoadMoreStateToString(loadMoreStateGet));
        }
    }
    private static String loadMoreStateGetConvertLoadMoreStateToString(LoadMoreState loadMoreStateGet) {
        String result = "";
        int loadMoreStateGetEnumName;

        // Null maps to -1, which no case matches, so result stays the empty string.
        loadMoreStateGetEnumName = loadMoreStateGet == null ? -1 : loadMoreStateGet.ordinal();



        // Labels follow the declaration order of the LoadMoreState constants, not their names, so
        // reordering the enum changes which text each state shows.
        switch(loadMoreStateGetEnumName) {
            case 0: {
                // Ordinal 0 gets the loading message, which is also the state that shows the
                // progress bar.
                String loadMoreStateGetConvertLoadMoreStateToStringResult = "正在加载中...";
                result = loadMoreStateGetConvertLoadMoreStateToStringResult;
                break;
            }
            case 1: {
                String loadMoreStateGetConvertLoadMoreStateToStringResult1 = "加载已完成";
                result = loadMoreStateGetConvertLoadMoreStateToStringResult1;
                break;
            }
            case 2: {
                String loadMoreStateGetConvertLoadMoreStateToStringResult2 = "加载错误，点击重试";
                result = loadMoreStateGetConvertLoadMoreStateToStringResult2;
                break;
            }
            case 3: {
                // Ordinal 3 maps to an empty label, the same result as null or an ordinal above 4.
                String loadMoreStateGetConvertLoadMoreStateToStringResult3 = "";
                result = loadMoreStateGetConvertLoadMoreStateToStringResult3;
                break;
            }
            case 4: {
                String loadMoreStateGetConvertLoadMoreStateToStringResult4 = "没有更多数据";
                result = loadMoreStateGetConvertLoadMoreStateToStringResult4;
                break;
            }
        }
        // Never null, so setText always receives a string.
        return result;
    }

}
