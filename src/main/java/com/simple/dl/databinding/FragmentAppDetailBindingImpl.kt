/*
 * Binds an app-detail screen's views to an AppDetailViewModel and an optional click listener, and
 * updates only the views whose inputs changed. Setters and observed LiveData or observable changes
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears that mask, re-reads the view model, re-registers observers in slots 0–5 and passes the
 * values to the binding adapters. The constructor maps the inflated views into a 32-slot array and
 * calls invalidateAll, so the first pass sets every view. OnClickListenerImpl sends speed-button
 * taps back to the view model.
 */
package com.simple.dl.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.simple.dl.data.adapter.bindAppCoverList
import com.simple.dl.data.adapter.bindAppSize
import com.simple.dl.data.adapter.bindAppTags
import com.simple.dl.data.adapter.bindAppTagsOnly
import com.simple.dl.data.adapter.bindApkBtnColor
import com.simple.dl.data.adapter.bindExpectedRestTime
import com.simple.dl.data.adapter.bindSpeedBtnState
import com.simple.dl.data.adapter.bindSrcToImage
import com.simple.dl.data.adapter.isShow
import com.simple.dl.data.bean.AndroidInfo
import com.simple.dl.data.bean.CategoryInfo
import com.simple.dl.data.bean.MarketInfo
import com.simple.dl.data.bean.MarketTag
import com.simple.dl.data.bean.WebInfo
import com.simple.dl.module.home.game.detail.AppDetailViewModel
import com.simple.dl.widget.AutoFoldTextView
import com.peldevia.apk.ApkExtendInfo
import com.teigan.brett.R

/**
 * The os array is indexed by the binding slot of each view, and the 6 passed to the base class is
 * the number of observed local fields, matching slots 0–5 used in onFieldChange and
 * executeBindings.
 */
class FragmentAppDetailBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : FragmentAppDetailBinding(
    bindingComponent, root, 6,
    os[29] as FrameLayout?,
    os[1] as ImageView?,
    os[7] as TextView?,
    os[16] as LinearLayout?,
    os[28] as HorizontalScrollView?,
    os[31] as LinearLayout?,
    os[24] as TextView?,
    os[4] as QMUIRadiusImageView?,
    os[8] as View?,
    os[11] as TextView?,
    os[19] as AutoFoldTextView?,
    os[14] as LinearLayout?,
    os[6] as TextView?,
    os[30] as RecyclerView?,
    os[12] as LinearLayout?,
    os[26] as NestedScrollView?,
    os[3] as ImageView?,
    os[27] as Barrier?,
    os[20] as TextView?,
    os[9] as TextView?,
    os[23] as TextView?,
    os[21] as TextView?,
    os[10] as LinearLayout?,
    os[25] as ConstraintLayout?,
    os[2] as TextView?
) {

    /**
     * Cached listener instance, reused across rebinds so that only its view model reference
     * changes.
     */
    var mViewModelOnClickSpeedBtnAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Bits 0x1–0x200 mark which inputs changed. It starts with every bit set, so
     * hasPendingBindings is true before the first pass.
     */
    var mDirtyFlags: Long = -1
    /**
     * Views without a field in the base class are kept here and read from the os array in init.
     */
    val mboundView0: FrameLayout
    val mboundView13: TextView
    val mboundView15: TextView
    val mboundView17: TextView
    val mboundView18: LinearLayout
    val mboundView22: QMUIRoundFrameLayout
    val mboundView5: ImageView

    /**
     * Reports a pending rebind whenever any dirty bit is still set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    // 14: onClickListener, 17: viewModel
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Unknown variable ids leave the binding untouched and return false, so callers can tell
        // the id was not accepted.
        var variableSet = true
        when (variableId) {
            14 -> setOnClickListener(variable as View.OnClickListener?)
            17 -> setViewModel(variable as AppDetailViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Sets bit 0x80, which appears in every view mask, so a new view model refreshes every view
     * except the ones driven only by the click listener.
     */
    override fun setViewModel(ViewModel: AppDetailViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Replaces rather than ORs the mask. 0x200 is included in every mask, so the next pass rebinds
     * every view, including the fixed texts.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration. A
     * returned true means a dirty bit was set and a rebind is needed.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelLSpeedRestSeconds(
                `object` as MutableLiveData<Int?>?,
                fieldId
            )
            1 -> return onChangeViewModelMApp(`object` as MutableLiveData<MarketInfo?>?, fieldId)
            2 -> return onChangeViewModelMApp1(`object` as MutableLiveData<MarketInfo?>?, fieldId)
            3 -> return onChangeViewModelMAppAndroidExtendInfo(
                `object` as ObservableField<*>?, fieldId
            )
            4 -> return onChangeViewModelMAppAndroidExtendInfoGet(`object` as ApkExtendInfo?, fieldId)
            5 -> return onChangeViewModelLIsSpeed(
                `object` as MutableLiveData<Boolean?>?,
                fieldId
            )
        }
        return false
    }

    /**
     * Slot 0, the remaining-seconds LiveData. Its change only refreshes speedTxt's remaining-time
     * text.
     */
    private fun onChangeViewModelLSpeedRestSeconds(ViewModelLSpeedRestSeconds: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMApp(ViewModelMApp: MutableLiveData<MarketInfo?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * The same mApp LiveData is also observed in slot 2 with its own bit 0x4. That bit only drives
     * the sdk-type check for mboundView5, so a change there does not rebind the other app fields
     * through 0x2.
     */
    private fun onChangeViewModelMApp1(ViewModelMApp: MutableLiveData<MarketInfo?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * fieldId 0 is a change of the whole object. fieldId 1 sets 0x100, which belongs to masks
     * 0x3bf, 0x3ba and 0x39a but not to 0x2ba or 0x282. It therefore re-reads the extend info and
     * only refreshes the visibility of downloadSpeed and speedTxt.
     */
    private fun onChangeViewModelMAppAndroidExtendInfo(ViewModelMAppAndroidExtendInfo: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        if (fieldId == 1) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Same split as the ObservableField handler, but for the ApkExtendInfo value itself,
     * registered in slot 4.
     */
    private fun onChangeViewModelMAppAndroidExtendInfoGet(ViewModelMAppAndroidExtendInfoGet: ApkExtendInfo?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        if (fieldId == 1) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLIsSpeed(ViewModelLIsSpeed: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * The mask is copied and cleared under the lock. Changes that arrive while views are being set
     * start a new pending pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val onClickListener: View.OnClickListener? = mOnClickListener
        val viewModel: AppDetailViewModel? = mViewModel

        var viewModelOnClickSpeedBtnAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var viewModelMAppValue: MarketInfo? = null
        var androidExtendInfo: ApkExtendInfo? = null
        var covers: List<String>? = null
        var memo: String? = null
        var title: String? = null
        var icon: String? = null
        var tags: List<MarketTag>? = null
        var scoreText: String? = null
        var tagsIsNull = false
        var tagsListSize = 0
        var hasCategory = false
        var hasScore = false
        var hasTags = false
        var hasAndroidUrl = false
        var hasWebUrl = false
        var downStatus = false
        var isSdk = false
        var speedOff = false
        var viewModelLSpeedRestSeconds = 0

        // 0x3bf is every input bit except 0x40. A pass caused only by a new click listener skips
        // all view model reads.
        if (dirtyFlags and 0x3bfL != 0L) {
            // The listener is reused. setValue returns null for a null view model, but that case
            // never reaches here, so the local stays null and mboundView22 gets a null listener.
            if (dirtyFlags and 0x280L != 0L && viewModel != null) {
                var listenerImpl = mViewModelOnClickSpeedBtnAndroidViewViewOnClickListener
                if (listenerImpl == null) {
                    listenerImpl = OnClickListenerImpl()
                    mViewModelOnClickSpeedBtnAndroidViewViewOnClickListener = listenerImpl
                }
                viewModelOnClickSpeedBtnAndroidViewViewOnClickListener = listenerImpl.setValue(viewModel)
            }

            if (dirtyFlags and 0x281L != 0L) {
                val viewModelLSpeedRestSeconds1 = viewModel?.lSpeedRestSeconds
                // Registration moves the observer to the current LiveData instance. A null view
                // model passes null and stops observing slot 0.
                updateLiveDataRegistration(0, viewModelLSpeedRestSeconds1)
                // A null value unboxes to 0.
                viewModelLSpeedRestSeconds = ViewDataBinding.safeUnbox(viewModelLSpeedRestSeconds1?.value)
            }

            if (dirtyFlags and 0x3baL != 0L) {
                val viewModelMApp = viewModel?.mApp
                updateLiveDataRegistration(1, viewModelMApp)
                viewModelMAppValue = viewModelMApp?.value

                // A null app leaves every field null. score then unboxes to 0f, giving scoreText
                // "0.0" and hasScore false.
                if (dirtyFlags and 0x282L != 0L) {
                    var score: Float? = null
                    var categories: List<CategoryInfo>? = null
                    if (viewModelMAppValue != null) {
                        covers = viewModelMAppValue.cover
                        memo = viewModelMAppValue.memo
                        score = viewModelMAppValue.score
                        categories = viewModelMAppValue.category
                        title = viewModelMAppValue.title
                        icon = viewModelMAppValue.icon
                        tags = viewModelMAppValue.tag
                    }
                    val scoreValue = ViewDataBinding.safeUnbox(score)
                    tagsIsNull = tags == null

                    // 0x2000 / 0x1000 record whether the tag list is missing
                    if (tagsIsNull) {
                        dirtyFlags = dirtyFlags or 0x2000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x1000L
                    }

                    val categoryListSize = categories?.size ?: 0
                    tagsListSize = tags?.size ?: 0
                    scoreText = scoreValue.toString()
                    // Example: a score of 4.5 gives "4.5" and shows scoreLayout, while 0 or null
                    // hides it.
                    hasScore = scoreValue > 0f
                    hasCategory = categoryListSize != 0
                    hasTags = tagsListSize > 0

                    // 0x800/0x400 are local markers like the tag bits. Only hasCategory itself is
                    // used afterwards.
                    if (hasCategory) {
                        dirtyFlags = dirtyFlags or 0x800L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400L
                    }
                }

                val androidInfo: AndroidInfo? = viewModelMAppValue?.android
                val viewModelMAppAndroidExtendInfo: ObservableField<ApkExtendInfo>? = androidInfo?.extendInfo
                // Re-registering in slots 3 and 4 on every pass keeps the observers on the current
                // ObservableField and on the ApkExtendInfo it holds, including after mApp is
                // replaced.
                updateRegistration(3, viewModelMAppAndroidExtendInfo)
                androidExtendInfo = viewModelMAppAndroidExtendInfo?.get()
                updateRegistration(4, androidExtendInfo)

                // True only while the apk state equals downloading. A missing app, android info or
                // extend info gives false.
                downStatus = dirtyFlags and 0x39aL != 0L &&
                        androidExtendInfo?.apkState == ApkExtendInfo.ApkState.downloading
                // Computed only in passes that refresh the 0x282 views, the only place it is used.
                hasAndroidUrl = dirtyFlags and 0x282L != 0L && androidInfo?.url != null

                if (dirtyFlags and 0x2baL != 0L) {
                    val viewModelMAppValueWeb: WebInfo? = viewModelMAppValue?.web
                    // An empty or null web URL counts as absent.
                    hasWebUrl = !TextUtils.isEmpty(viewModelMAppValueWeb?.url)
                }
            }

            if (dirtyFlags and 0x284L != 0L) {
                val viewModelMApp1 = viewModel?.mApp
                updateLiveDataRegistration(2, viewModelMApp1)
                val type = viewModelMApp1?.value?.type
                // A null app or type is not "sdk", so mboundView5 is hidden.
                isSdk = type == "sdk"
            }

            if (dirtyFlags and 0x2baL != 0L) {
                val viewModelLIsSpeed = viewModel?.lIsSpeed
                updateLiveDataRegistration(5, viewModelLIsSpeed)
                // A null lIsSpeed value unboxes to false, so speedOff becomes true.
                speedOff = !ViewDataBinding.safeUnbox(viewModelLIsSpeed?.value)
            }
        }

        // The line separator appears only when the app has categories and an android URL.
        val showLine = dirtyFlags and 0x282L != 0L && hasCategory && hasAndroidUrl
        // the memo is shown when the app has no tags
        val showMemo = dirtyFlags and 0x282L != 0L &&
                (tagsIsNull || dirtyFlags and 0x1000L != 0L && tagsListSize == 0)

        // The shared listener is attached only on a new listener or a full rebind.
        if (dirtyFlags and 0x240L != 0L) {
            back.setOnClickListener(onClickListener)
            coupon.setOnClickListener(onClickListener)
            mission.setOnClickListener(onClickListener)
            search.setOnClickListener(onClickListener)
            showAllMemo.setOnClickListener(onClickListener)
        }

        // Every view here depends on the mApp value, so all of them refresh together on an app
        // change, a new view model or a full rebind.
        if (dirtyFlags and 0x282L != 0L) {
            bindAppTags(this.category, viewModelMAppValue, false, true)
            bindSrcToImage(this.icon, icon)
            isShow(line, showLine)
            TextViewBindingAdapter.setText(mboundView13, scoreText)
            bindAppCoverList(mboundView18, covers)
            TextViewBindingAdapter.setText(this.memo, memo)
            isShow(this.memo, showMemo)
            TextViewBindingAdapter.setText(memoAll, memo)
            TextViewBindingAdapter.setText(name, title)
            isShow(scoreLayout, hasScore)
            bindAppSize(this.size, viewModelMAppValue)
            isShow(this.size, hasAndroidUrl)
            bindAppTagsOnly(tagLayout, tags)
            isShow(tagLayout, hasTags)
            TextViewBindingAdapter.setText(toolbarTitle, title)
        }

        // 0x39a also includes 0x100, so extend-info field-1 changes refresh this visibility
        // without the 0x2ba work.
        if (dirtyFlags and 0x39aL != 0L) {
            isShow(downloadSpeed, downStatus)
            isShow(speedTxt, downStatus)
        }

        // speedOff and hasWebUrl come from the 0x2ba branch above, so these adapters always
        // receive values computed in the same pass.
        if (dirtyFlags and 0x2baL != 0L) {
            bindExpectedRestTime(downloadSpeed, androidExtendInfo, speedOff, false, 0)
            bindApkBtnColor(mboundView22)
            bindSpeedBtnState(speed, androidExtendInfo, speedOff, hasWebUrl)
        }

        // Only a full rebind sets these constant texts, since no input changes them.
        if (dirtyFlags and 0x200L != 0L) {
            TextViewBindingAdapter.setText(mboundView15, "\u8bd5\u73a9\u6709\u5956\u4efb\u52a1")
            TextViewBindingAdapter.setText(mboundView17, "\u6e38\u620f\u4ee3\u91d1\u5238")
        }

        // Passing null clears the click handler when there is no view model.
        if (dirtyFlags and 0x280L != 0L) {
            mboundView22.setOnClickListener(viewModelOnClickSpeedBtnAndroidViewViewOnClickListener)
        }

        if (dirtyFlags and 0x284L != 0L) {
            isShow(mboundView5, isSdk)
        }

        // speedTxt gets only the seconds count, with null extend info and null speed state.
        if (dirtyFlags and 0x281L != 0L) {
            bindExpectedRestTime(speedTxt, null, null, false, viewModelLSpeedRestSeconds)
        }
    }

    /**
     * Bit 0x40 only appears in masks 0x240 and 0x3bf checks that exclude it, so only the five
     * shared-listener views are rebound.
     */
    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Holds the current view model, written by setValue during executeBindings.
     */
    class OnClickListenerImpl : View.OnClickListener {
        @JvmField
        var value: AppDetailViewModel? = null

        /**
         * While downloading, a lIsSpeed that is exactly false opens the speed dialog. Any other
         * state, including a null lIsSpeed, flags the click and calls limitSpeed.
         */
        override fun onClick(view: View?) {
            value!!.run {
                val app: MarketInfo? = mApp.value
                val extendInfo = app?.android?.extendInfo
                val get = extendInfo?.get()
                val apkState = get?.apkState
                val aBoolean = lIsSpeed.value
                if (apkState == ApkExtendInfo.ApkState.downloading
                    && aBoolean == false
                ) {
                    lIsShowSpeedDialog.value = true
                } else {
                    lHandleClick.value = true
                    limitSpeed()
                }
            }
        }

        /**
         * Returns null for a null view model, so callers can attach no listener instead of one
         * with an empty target.
         */
        fun setValue(value: AppDetailViewModel?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

    }

    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps ids of views that have no binding expressions to slots 25–31 in the os array, so
         * mapBindings can still find them.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.toolbar, 25)
            sViewsWithIds.put(com.teigan.brett.R.id.scrollView, 26)
            sViewsWithIds.put(R.id.secondLineBarrier, 27)
            sViewsWithIds.put(R.id.coverList, 28)
            sViewsWithIds.put(R.id.adContainer, 29)
            sViewsWithIds.put(R.id.recommendRecycleView, 30)
            sViewsWithIds.put(R.id.downloadLayout, 31)
        }
    }

    /**
     * mapBindings walks the inflated layout and fills an array of 32 slots, one per bound or
     * id-mapped view, which the primary constructor then casts by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds)
    )

    /**
     * Clearing the view tags removes the markers used to locate bound views. setRootTag then links
     * the root to this binding, and invalidateAll queues the first full pass.
     */
    init {
        this.back.tag = null
        this.category.tag = null
        this.coupon.tag = null
        this.downloadSpeed.tag = null
        this.icon.tag = null
        this.line.tag = null
        mboundView0 = os[0] as FrameLayout
        mboundView0.tag = null
        mboundView13 = os[13] as TextView
        mboundView13.tag = null
        mboundView15 = os[15] as TextView
        mboundView15.tag = null
        mboundView17 = os[17] as TextView
        mboundView17.tag = null
        mboundView18 = os[18] as LinearLayout
        mboundView18.tag = null
        mboundView22 = os[22] as QMUIRoundFrameLayout
        mboundView22.tag = null
        mboundView5 = os[5] as ImageView
        mboundView5.tag = null
        this.memo.tag = null
        this.memoAll.tag = null
        this.mission.tag = null
        this.name.tag = null
        this.scoreLayout.tag = null
        this.search.tag = null
        this.showAllMemo.tag = null
        this.size.tag = null
        this.speed.tag = null
        this.speedTxt.tag = null
        this.tagLayout.tag = null
        toolbarTitle.tag = null
        setRootTag(root)

        invalidateAll()
    }
}
