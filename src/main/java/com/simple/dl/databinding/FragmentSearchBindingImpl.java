/*
 * Keeps the views of a search screen in step with a SearchViewModel. The model's observable fields
 * and live search result drive the text, visibility and click handlers of the views, and the
 * search box writes typed text back into the model. Each observable change, and each new view
 * model, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock, computes the values it needs, and updates only the views whose
 * inputs changed. Clicks go either to small listener objects holding the current model or, for the
 * keyword button, through _internalCallbackOnClick.
 */
package com.simple.dl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teigan.brett.R;

/**
 * Implementing the callback listener interface lets a single shared click callback object route
 * clicks back here, tagged with a source id.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding implements com.simple.dl.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included, so there is no include table.
        sIncludes = null;
        // These views have ids but no binding expressions. Each layout id maps to its slot in the
        // bindings array, slots 16 to 21, after the bound views in slots 0 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errorContain, 16);
        sViewsWithIds.put(R.id.historyLayout, 17);
        sViewsWithIds.put(R.id.hotRecycleView, 18);
        sViewsWithIds.put(R.id.adContainer, 19);
        sViewsWithIds.put(R.id.tabLayout, 20);
        sViewsWithIds.put(R.id.viewPager, 21);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Back button: its click runs the model's navigator launcherFinish.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * Text is the query's realKeyword.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView10;
    /**
     * Text is the query's keyword. A click re-runs the search with that keyword through
     * mCallback9.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView11;
    /**
     * Shown only when a result exists and its list is empty.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView12;
    /**
     * Receives the current search text through bindSearchResultEmptyMsg.
     */
    @NonNull
    public final android.widget.TextView mboundView13;
    /**
     * Shown while oIsSearching is true.
     */
    @NonNull
    public final com.simple.dl.widget.ContentLoadingView mboundView15;
    /**
     * Clear-text icon: shown only when the search text is non-empty, and its click empties the
     * text.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;
    /**
     * Search button: its click starts a search only if the text is non-empty.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Shown when no result is shown, or when the shown result has an empty list.
     */
    @NonNull
    public final android.view.View mboundView5;
    /**
     * Clear-history button: shown only when the history list has entries.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Shown while oResultIsShow is true.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView7;
    /**
     * Shown only when the result list has at least one item.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    /**
     * Shown when the query keyword differs from realKeyword.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // listeners
    public final android.view.View.OnClickListener mCallback9;
    /**
     * Each listener is created on the first bind that has a model and then reused. Later binds
     * only swap the model it holds.
     */
    public OnClickListenerImpl mViewModelOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mViewModelOnClickClearSearchTxtAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mViewModelOnClickSearchAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mViewModelOnClickClearAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener editandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oSearchTxt.get()
            //         is viewModel.oSearchTxt.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = edit.getText().toString();
            // viewModel
            com.simple.dl.module.search.SearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oSearchTxt != null
            boolean viewModelOSearchTxtJavaLangObjectNull = false;
            // viewModel.oSearchTxt
            androidx.databinding.ObservableField<java.lang.String> viewModelOSearchTxt = null;



            // With no model or no oSearchTxt field, the typed text is dropped and nothing in the
            // model changes.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOSearchTxt = viewModel.oSearchTxt;

                viewModelOSearchTxtJavaLangObjectNull = (viewModelOSearchTxt) != (null);
                if (viewModelOSearchTxtJavaLangObjectNull) {




                    // Setting the field notifies local field id 4, so bit 0x10 is set. The next
                    // pass then refreshes the clear icon and the empty-result message from the
                    // typed text.
                    viewModelOSearchTxt.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the total number of slots that mapBindings fills, indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the six observable ids, 0 to 5, handled in onFieldChange. Slots 19, 14, 2,
        // 16, 17, 18, 20 and 21 become the superclass's named views; for example, slot 2 is the
        // EditText edit and slot 14 is the autoComplete RecyclerView.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[16]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            );
        // Each bound view's tag is reset to null after mapping has located the views.
        this.autoComplete.setTag(null);
        this.edit.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.simple.dl.widget.ContentLoadingView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to its root view so the binding can be found from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.simple.dl.generated.callback.OnClickListener(this, 1);
        // mCallback9 is created before this call, so the first pass, which handles bit 0x80,
        // already has a non-null callback to attach to mboundView11.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so it alone forces every view to
                // refresh, including the one-time text watcher and click callback. Assigning
                // rather than OR-ing drops other pending bits, which 0x80 already covers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until the next executeBindings clears the flags.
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
        // 17 is the id of the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id stores nothing and returns false. A non-SearchViewModel
        // object with id 17 fails the cast with ClassCastException.
        if (17 == variableId) {
            setViewModel((com.simple.dl.module.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.simple.dl.module.search.SearchViewModel ViewModel) {
        // Bit 0x40 is part of every model-dependent mask (0xc0 and above). The next pass therefore
        // re-reads every field from the new model and re-registers observers on its fields in
        // place of the old ones. A null model makes every read fall back to false or null and
        // clears the four click listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 oResultIsShow,
        // 1 oSearchHistory, 2 oAutoCompleteIsShow, 3 lSearchResult, 4 oSearchTxt and 5
        // oIsSearching. The method returns true only when a helper accepted the change, which
        // means a rebind is due; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOResultIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOSearchHistory((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOAutoCompleteIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLSearchResult((androidx.lifecycle.MutableLiveData<com.simple.dl.data.bean.search.SearchResult>) object, fieldId);
            case 4 :
                return onChangeViewModelOSearchTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOIsSearching((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper accepts only the change id 0 and ORs in its own bit: 0x1, 0x2, 0x4, 0x8, 0x10
     * and 0x20 for local ids 0 to 5. Any other change id leaves the flags untouched and returns
     * false.
     */
    private boolean onChangeViewModelOResultIsShow(androidx.databinding.ObservableBoolean ViewModelOResultIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOSearchHistory(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelOSearchHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOAutoCompleteIsShow(androidx.databinding.ObservableBoolean ViewModelOAutoCompleteIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLSearchResult(androidx.lifecycle.MutableLiveData<com.simple.dl.data.bean.search.SearchResult> ViewModelLSearchResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOSearchTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelOSearchTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOIsSearching(androidx.databinding.ObservableBoolean ViewModelOIsSearching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost. The first half of the
        // method computes values; the second half writes views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.simple.dl.module.search.SearchViewModel viewModel = mViewModel;
        boolean viewModelOResultIsShow = false;
        boolean viewModelOResultIsShowNot = false;
        OnClickListenerImpl viewModelBack = null;
        OnClickListenerImpl1 viewModelClearSearchTxt = null;
        OnClickListenerImpl2 viewModelSearch = null;
        OnClickListenerImpl3 viewModelClearSearchHistory = null;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelOSearchHistory = null;
        boolean viewModelOSearchHistoryNotNull = false;
        boolean viewModelOAutoCompleteIsShow = false;
        androidx.lifecycle.LiveData<com.simple.dl.data.bean.search.SearchResult> viewModelLSearchResult = null;
        com.simple.dl.data.bean.search.SearchResult viewModelLSearchResultValue = null;
        boolean viewModelLSearchResultValueNotNull = false;
        java.lang.String realKeyword = null;
        java.lang.String keyword = null;
        boolean keywordNotEqualsRealKeyword = false;
        java.lang.String viewModelOSearchTxt = null;
        boolean viewModelOSearchTxtNotEmpty = false;
        boolean viewModelOIsSearching = false;

        // 0xff covers the eight stored bits. Each inner mask combines the block's own bit with
        // 0x40 (new model) and 0x80 (full refresh).
        if ((dirtyFlags & 0xffL) != 0) {
            // This mask includes 0x8, so a new search result also recomputes this flag, which
            // mboundView5 depends on. The outcome is recorded as 0x200 (not shown) or 0x100
            // (shown). These derived bits above 0xff exist only in the local copy and are never
            // stored.
            if ((dirtyFlags & 0xc9L) != 0) {
                androidx.databinding.ObservableBoolean viewModelOResultIsShowObservable = null;
                if (viewModel != null) {
                    // read viewModel.oResultIsShow
                    viewModelOResultIsShowObservable = viewModel.oResultIsShow;
                }
                // Registering id 0 means a later set on oResultIsShow reaches onFieldChange.
                // Registering null drops the observer for that id.
                updateRegistration(0, viewModelOResultIsShowObservable);
                if (viewModelOResultIsShowObservable != null) {
                    viewModelOResultIsShow = viewModelOResultIsShowObservable.get();
                }
                viewModelOResultIsShowNot = !viewModelOResultIsShow;
                if (viewModelOResultIsShowNot) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel::back
                    viewModelBack = (((mViewModelOnClickBackAndroidViewViewOnClickListener == null) ? (mViewModelOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickBackAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::clearSearchTxt
                    viewModelClearSearchTxt = (((mViewModelOnClickClearSearchTxtAndroidViewViewOnClickListener == null) ? (mViewModelOnClickClearSearchTxtAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickClearSearchTxtAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::search
                    viewModelSearch = (((mViewModelOnClickSearchAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSearchAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnClickSearchAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::clearSearchHistory
                    viewModelClearSearchHistory = (((mViewModelOnClickClearAndroidViewViewOnClickListener == null) ? (mViewModelOnClickClearAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnClickClearAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // Records 0x8000 when the history list exists and 0x4000 when it is null.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.oSearchHistory
                    viewModelOSearchHistory = viewModel.oSearchHistory;
                }
                // Because oSearchHistory is an observable list, adding or removing entries also
                // reaches onFieldChange with id 1.
                updateRegistration(1, viewModelOSearchHistory);

                // read viewModel.oSearchHistory != null
                viewModelOSearchHistoryNotNull = (viewModelOSearchHistory) != (null);
                if (viewModelOSearchHistoryNotNull) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableBoolean viewModelOAutoCompleteIsShowObservable = null;
                if (viewModel != null) {
                    // read viewModel.oAutoCompleteIsShow
                    viewModelOAutoCompleteIsShowObservable = viewModel.oAutoCompleteIsShow;
                }
                updateRegistration(2, viewModelOAutoCompleteIsShowObservable);
                if (viewModelOAutoCompleteIsShowObservable != null) {
                    viewModelOAutoCompleteIsShow = viewModelOAutoCompleteIsShowObservable.get();
                }
            }
            // A non-null result value sets 0x800 and 0x2000; a null value sets 0x400 and 0x1000.
            // Later steps test these instead of re-checking null.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lSearchResult
                    viewModelLSearchResult = viewModel.lSearchResult;
                }
                // Observing the LiveData means a newly posted value reaches onFieldChange with id
                // 3.
                updateLiveDataRegistration(3, viewModelLSearchResult);
                if (viewModelLSearchResult != null) {
                    // read viewModel.lSearchResult.value
                    viewModelLSearchResultValue = viewModelLSearchResult.getValue();
                }

                // read viewModel.lSearchResult.value != null
                viewModelLSearchResultValueNotNull = (viewModelLSearchResultValue) != (null);
                if (viewModelLSearchResultValueNotNull) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }

                com.simple.dl.data.bean.search.SearchQuery viewModelLSearchResultValueQuery = null;
                if (viewModelLSearchResultValue != null) {
                    // read viewModel.lSearchResult.value.query
                    viewModelLSearchResultValueQuery = viewModelLSearchResultValue.getQuery();
                }
                // With no result or no query, both keywords stay null.
                if (viewModelLSearchResultValueQuery != null) {
                    // read viewModel.lSearchResult.value.query.realKeyword
                    realKeyword = viewModelLSearchResultValueQuery.getRealKeyword();
                    // read viewModel.lSearchResult.value.query.keyword
                    keyword = viewModelLSearchResultValueQuery.getKeyword();
                }
                // read !viewModel.lSearchResult.value.query.keyword.equals(viewModel.lSearchResult.value.query.realKeyword)
                keywordNotEqualsRealKeyword = !((keyword != null) ? keyword.equals(realKeyword) : false);
            }
            // TextUtils.isEmpty counts both null and "" as empty, so the clear icon is hidden in
            // either case.
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelOSearchTxtObservable = null;
                if (viewModel != null) {
                    // read viewModel.oSearchTxt
                    viewModelOSearchTxtObservable = viewModel.oSearchTxt;
                }
                updateRegistration(4, viewModelOSearchTxtObservable);
                if (viewModelOSearchTxtObservable != null) {
                    // read viewModel.oSearchTxt.get()
                    viewModelOSearchTxt = viewModelOSearchTxtObservable.get();
                }

                // read !TextUtils.isEmpty(viewModel.oSearchTxt.get())
                viewModelOSearchTxtNotEmpty = !android.text.TextUtils.isEmpty(viewModelOSearchTxt);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableBoolean viewModelOIsSearchingObservable = null;
                if (viewModel != null) {
                    // read viewModel.oIsSearching
                    viewModelOIsSearchingObservable = viewModel.oIsSearching;
                }
                updateRegistration(5, viewModelOIsSearchingObservable);
                if (viewModelOIsSearchingObservable != null) {
                    viewModelOIsSearching = viewModelOIsSearchingObservable.get();
                }
            }
        }
        // batch finished
        // read viewModel.oSearchHistory.size > 0
        boolean viewModelOSearchHistorySizeGt0 = (dirtyFlags & 0x8000L) != 0
                && ((viewModelOSearchHistory != null) ? viewModelOSearchHistory.size() : 0) > 0;
        // Reached only when the result-shown block ran with oResultIsShow true. The result is
        // re-read so the later steps have it even when 0x8 is clear. For example, when only 0x1
        // changed, the 0x1c8 test below still sets 0x2000 or 0x1000 from the fresh value.
        if ((dirtyFlags & 0x100L) != 0) {
            // the result-shown branch needs the search result as well
            if (viewModel != null) {
                viewModelLSearchResult = viewModel.lSearchResult;
            }
            updateLiveDataRegistration(3, viewModelLSearchResult);
            if (viewModelLSearchResult != null) {
                viewModelLSearchResultValue = viewModelLSearchResult.getValue();
            }
            viewModelLSearchResultValueNotNull = (viewModelLSearchResultValue) != (null);
            // 0x800 and 0x400 are set here only when the result itself or the model changed.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModelLSearchResultValueNotNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x1c8L) != 0) {
                if (viewModelLSearchResultValueNotNull) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // mboundView6 visibility is written only when the history block ran, and it is forced
        // false when the list is null.
        boolean viewModelOSearchHistoryDirty = (dirtyFlags & 0xc2L) != 0;
        if (!viewModelOSearchHistoryDirty || !viewModelOSearchHistoryNotNull) {
            viewModelOSearchHistorySizeGt0 = false;
        }

        boolean viewModelLSearchResultListEmpty = false;
        boolean viewModelLSearchResultListNotEmpty = false;
        // 0x2800 means the result value was non-null. A null list counts as 0 items. For example,
        // a non-null value with an empty list makes Empty true and NotEmpty false; three items
        // give the reverse.
        if ((dirtyFlags & 0x2800L) != 0) {
            java.util.List<?> viewModelLSearchResultValueList = null;
            if (viewModelLSearchResultValue != null) {
                // read viewModel.lSearchResult.value.list
                viewModelLSearchResultValueList = viewModelLSearchResultValue.getList();
            }
            // read viewModel.lSearchResult.value.list.size
            int viewModelLSearchResultCount = (viewModelLSearchResultValueList != null) ? viewModelLSearchResultValueList.size() : 0;
            viewModelLSearchResultListEmpty = (dirtyFlags & 0x2000L) != 0 && viewModelLSearchResultCount == 0;
            viewModelLSearchResultListNotEmpty = (dirtyFlags & 0x800L) != 0 && viewModelLSearchResultCount > 0;
        }
        boolean viewModelLSearchResultDirty = (dirtyFlags & 0xc8L) != 0;
        // The same dirty test also gates the keyword texts and the three result views written
        // below.
        if (!viewModelLSearchResultDirty || !viewModelLSearchResultValueNotNull) {
            viewModelLSearchResultListNotEmpty = false;
        }
        boolean showEmptyResult = false;
        // True only for a non-null result with an empty list; a null result gives false.
        if ((dirtyFlags & 0x1c8L) != 0) {
            showEmptyResult = viewModelLSearchResultValueNotNull ? viewModelLSearchResultListEmpty : false;
        }
        boolean viewModelOResultIsShowDirty = (dirtyFlags & 0xc9L) != 0;
        // For example, oResultIsShow false gives true. oResultIsShow true with an empty list gives
        // true. oResultIsShow true with five items gives false. Outside a pass where 0xc9 is
        // dirty, the value is false and is not applied.
        boolean showMboundView5 = viewModelOResultIsShowDirty ? (viewModelOResultIsShowNot ? true : showEmptyResult) : false;

        if ((dirtyFlags & 0xc4L) != 0) {
            // All reads are done before any view is written, so each view is set at most once per
            // pass from final values.
            com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.autoComplete, viewModelOAutoCompleteIsShow);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit, viewModelOSearchTxt);
            com.simple.dl.data.adapter.MainBindingAdapterKt.bindSearchResultEmptyMsg(this.mboundView13, viewModelOSearchTxt);
            com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.mboundView3, viewModelOSearchTxtNotEmpty);
        }
        // Runs only on a full refresh. The watcher and mCallback9 read mViewModel when they fire,
        // so a model swap alone does not need to reattach them.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editandroidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Each value is null when there is no model, which removes that view's click handling.
            this.mboundView1.setOnClickListener(viewModelBack);
            this.mboundView3.setOnClickListener(viewModelClearSearchTxt);
            this.mboundView4.setOnClickListener(viewModelSearch);
            this.mboundView6.setOnClickListener(viewModelClearSearchHistory);
        }
        if (viewModelLSearchResultDirty) {
            // mboundView11 shows keyword, which is also the value its click searches with.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, realKeyword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, keyword);
            com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.mboundView12, showEmptyResult);
            com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.mboundView8, viewModelLSearchResultListNotEmpty);
            com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.mboundView9, keywordNotEqualsRealKeyword);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.mboundView15, viewModelOIsSearching);
        }
        // Written only when the result-shown block ran, since showMboundView5 is meaningful only
        // then.
        if (viewModelOResultIsShowDirty) {
            com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.mboundView5, showMboundView5);
        }
        if (viewModelOSearchHistoryDirty) {
            com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.mboundView6, viewModelOSearchHistorySizeGt0);
        }
        // 0xc1 follows oResultIsShow directly, without the result checks used for mboundView5.
        if ((dirtyFlags & 0xc1L) != 0) {
            com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.mboundView7, viewModelOResultIsShow);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.simple.dl.module.search.SearchViewModel viewModel = mViewModel;
        // viewModel.lSearchResult.value.query != null
        boolean viewModelLSearchResultValueQueryJavaLangObjectNull = false;
        // viewModel.lSearchResult.value.query
        com.simple.dl.data.bean.search.SearchQuery viewModelLSearchResultValueQuery = null;
        // viewModel.lSearchResult.value != null
        boolean viewModelLSearchResultValueJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.lSearchResult.value
        com.simple.dl.data.bean.search.SearchResult viewModelLSearchResultValue = null;
        // viewModel.lSearchResult
        androidx.lifecycle.LiveData<com.simple.dl.data.bean.search.SearchResult> viewModelLSearchResult = null;
        // viewModel.lSearchResult.value.query.keyword
        java.lang.String viewModelLSearchResultValueQueryKeyword = null;



        // The only source id in use is 1, from mCallback9 on mboundView11, so sourceId is not
        // checked. The path model, lSearchResult, value, query is followed, and the method returns
        // quietly at the first null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelLSearchResult = viewModel.lSearchResult;

            viewModelLSearchResultValueJavaLangObjectNull = (viewModelLSearchResult) != (null);
            if (viewModelLSearchResultValueJavaLangObjectNull) {



                viewModelLSearchResultValue = viewModelLSearchResult.getValue();

                viewModelLSearchResultValueJavaLangObjectNull = (viewModelLSearchResultValue) != (null);
                if (viewModelLSearchResultValueJavaLangObjectNull) {

                    viewModelLSearchResultValueQuery = viewModelLSearchResultValue.getQuery();

                    viewModelLSearchResultValueQueryJavaLangObjectNull = (viewModelLSearchResultValueQuery) != (null);
                    if (viewModelLSearchResultValueQueryJavaLangObjectNull) {






                        viewModelLSearchResultValueQueryKeyword = viewModelLSearchResultValueQuery.getKeyword();

                        // Passes false as the second argument, while the search button passes
                        // true. What the flag changes is decided inside SearchViewModel.search.
                        viewModel.search(viewModelLSearchResultValueQueryKeyword, false);
                    }
                }
            }
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the current model. setValue returns null for a null model, so no listener is
         * attached then. onClick reads value without a check and relies on that.
         */
        public com.simple.dl.module.search.SearchViewModel value;
        public OnClickListenerImpl setValue(com.simple.dl.module.search.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // With no navigator set, the click does nothing.
            com.simple.dl.module.search.SearchViewModel.Navigator navigator = this.value.mNavigator;
            if (navigator != null) {
                navigator.launcherFinish();
            }
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.simple.dl.module.search.SearchViewModel value;
        public OnClickListenerImpl1 setValue(com.simple.dl.module.search.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Setting "" notifies field id 4. The edit is then emptied and the clear icon hidden
            // on the next pass.
            this.value.oSearchTxt.set("");
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.simple.dl.module.search.SearchViewModel value;
        public OnClickListenerImpl2 setValue(com.simple.dl.module.search.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            com.simple.dl.module.search.SearchViewModel viewModel = this.value;
            // Null or empty text means no search. The text is read again for the call.
            if (!android.text.TextUtils.isEmpty(viewModel.oSearchTxt.get())) {
                viewModel.search(viewModel.oSearchTxt.get(), true);
            }
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.simple.dl.module.search.SearchViewModel value;
        public OnClickListenerImpl3 setValue(com.simple.dl.module.search.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clearing history is left to the navigator; without one, the click does nothing.
            com.simple.dl.module.search.SearchViewModel.Navigator navigator = this.value.mNavigator;
            if (navigator != null) {
                navigator.clearSearchHistory();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
