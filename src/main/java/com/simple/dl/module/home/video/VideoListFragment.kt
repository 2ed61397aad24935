/*
 * Runs a full-screen, paged, vertical short-video feed inside HomeActivity, built on the rows of
 * VideoListViewModel.dataList. Rows with an empty uri are ad slots: they use their own layout and
 * are filled through AdHelperVideoFeed, while every other row is played by ListVideoPlayManager as
 * it snaps into view. One scroll listener drives three things: loading more rows, sliding the
 * activity's tab bar, and holding the list on an ad slot while mNeedClick is set. A watch-ad
 * dialog callback is registered on the view model in onFragmentCreated and removed in
 * onDestroyView, and the hide, pause and resume hooks pause or resume the current video.
 */
package com.simple.dl.module.home.video

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobstat.StatService
import com.google.android.exoplayer2.ui.PlayerView
import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.core.helper.AdHelperVideoFeed
import com.zalbetia.togetherad.core.listener.NativeListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.simple.dl.BR
import com.simple.dl.data.Constants.AdProviderType
import com.simple.dl.data.bean.VideoInfo
import com.simple.dl.databinding.FragmentVideoListBinding
import com.simple.dl.module.ad.video.VideoAdActivity
import com.simple.dl.module.home.HomeActivity
import com.simple.dl.module.home.commonheader.CommonHeaderViewModel
import com.simple.dl.module.home.job.JobStore
import com.simple.dl.module.home.job.JobType
import com.simple.dl.module.home.video.chat.ChatFragment
import com.simple.dl.module.splash.CommonDialog
import com.simple.dl.utils.SpHelper
import com.simple.dl.utils.getSimpleDiffCallback
import com.simple.dl.utils.toast
import com.peldevia.base.arch.list.BaseListFragment
import com.peldevia.base.arch.list.adapter.BaseViewHolder
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.peldevia.base.arch.list.loadmore.LoadMoreType
import com.peldevia.base.util.IntentStarter
import com.teigan.brett.R
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import unnamed.VideoAdUnlockClickHandler

//首页视频列表
class VideoListFragment : BaseListFragment<FragmentVideoListBinding, VideoListViewModel, VideoInfo>() {
    // 在列表里滑动一段距离弹广告
    private var mRecyclerViewDy = 0

    // 需要点击广告后才能继续浏览
    private var mNeedClick = false

    // 冷冻弹窗回调，视图销毁时移除
    private var mWatchAdDialogCallback: Observable.OnPropertyChangedCallback? = null

    override fun isSupportToolbar(): Boolean {
        return false
    }

    /**
     * The base class does no paging here, because onScrolled asks the view model for more rows
     * itself.
     */
    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override val mViewModel: VideoListViewModel by viewModel()

    private val commonHeaderViewModel: CommonHeaderViewModel by viewModel {
        parametersOf(this@VideoListFragment)
    }


    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.commonHeaderViewModel = commonHeaderViewModel
        commonHeaderViewModel.lTitle.value = ""
        mViewModel.onFetchData()
        // The snap helper makes each fling settle on exactly one item, so the first visible
        // position is the item filling the screen.
        PagerSnapHelper().attachToRecyclerView(mRecyclerView)

        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // When scrolling stops, the tab bar snaps fully open or fully hidden, depending on
                // whether it has moved past half its height. With a height of 150, a translationY
                // of 60 animates back to 0, while 90 animates to 150.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val activity = activity as HomeActivity
                    if (activity.tabLayout.translationY < activity.tabLayout.height / 2) {
                        val animator = ObjectAnimator.ofFloat(activity.tabLayout, "translationY", *floatArrayOf(activity.tabLayout.translationY, 0f))
                        animator.duration = 300
                        animator.start()
                    } else {
                        val animator = ObjectAnimator.ofFloat(activity.tabLayout, "translationY", *floatArrayOf(activity.tabLayout.translationY, activity.tabLayout.height.toFloat()))
                        animator.duration = 300
                        animator.start()
                    }

                    // Resetting here makes the 500 px check in onScrolled count distance per
                    // gesture, not in total.
                    mRecyclerViewDy = 0
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                Timber.d("onScrolled, mRecyclerViewDy: $mRecyclerViewDy")
                //即将加载更多
                mRecyclerViewDy += dy
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // More rows are requested once the first visible item is within the last three
                // rows. With 10 rows, reaching item 7 triggers it. mIsLoading stops repeat
                // requests; the watch-ad dialog's dismiss callback is where this file sets it back
                // to false.
                if (firstVisibleItemPosition >= mViewModel.dataList.size - 3) {
                    if (!mViewModel.mIsLoading) {
                        mViewModel.mIsLoading = true
                        mViewModel.onLoadMore()
                    }
                }

                val activity = activity as HomeActivity
                // The tab bar follows the finger: forward scrolling pushes it down, and its offset
                // is clamped to between 0 and its height. With a height of 150, a translationY of
                // 140 and a dy of 30, the result is 150.
                val min = min(max(activity.tabLayout.translationY + dy, 0f), activity.tabLayout.height.toFloat())
                activity.tabLayout.translationY = min

                // If more than 500 px is scrolled in one gesture while the current item is an ad
                // slot and a click is required, the list jumps back to that slot.
                if (mRecyclerViewDy > 500 && mNeedClick && mViewModel.dataList[firstVisibleItemPosition].uri.isNullOrEmpty()) {
                    toast("点击下面的按钮后可继续浏览")
                    recyclerView.scrollToPosition(firstVisibleItemPosition)
                }
            }
        })

        val listVideoPlayManager = mListVideoPlayManager
        if (listVideoPlayManager != null) {
            // The play manager calls this with an item index, and it returns the VideoInfo to
            // play, or null for an ad slot or an index beyond dataList. mLastWatchVideoPosition is
            // a high-water mark, so a watched-video job and a stat event are recorded only the
            // first time a higher index is reached, not when scrolling back.
            val videoInfoRxjavaProvider: (itemIndex: Int) -> VideoInfo? = provider@{ itemIndex ->
                if (itemIndex > mLastWatchVideoPosition) {
                    JobStore.getAndAdd(JobType.video, 1, context)
                    mLastWatchVideoPosition = itemIndex
                    context?.let {
                        StatService.onEvent(it, "svideo_watch", itemIndex.toString(), 1, null)
                    }
                }
                if (itemIndex < mViewModel.dataList.size) {
                    val videoInfo = mViewModel.dataList[itemIndex]
                    if (videoInfo.uri.isNullOrEmpty()) {
                        // 广告位不播放视频
                        mNeedClick = SpHelper.isApkDownload(context!!) && Random.nextInt(1, 101) <= 0
                    } else {
                        return@provider videoInfo
                    }
                }

                null
            }

            listVideoPlayManager.listenRecyclerViewScrollVideoPlay(this, mRecyclerView, videoInfoRxjavaProvider)
        }

        // Each time playback stops, the activity puts the tab bar back through resetTranslateTab.
        mListVideoPlayManager?.mVideoIsPlayingListener = object : ListVideoPlayManager.VideoIsPlayingListener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (!isPlaying) {
                    (activity as? HomeActivity)?.resetTranslateTab()
                }
            }
        }

        // This listener stays registered and runs on every layout pass. mIsNeedAutoPlay makes sure
        // that only the first layout after data arrives starts item 0, and only if item 0's view
        // holds an exoPlayerView.
        mRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (mViewModel.mIsNeedAutoPlay && mViewModel.dataList.isNotEmpty()) {
                    mViewModel.mIsNeedAutoPlay = false
                    if (mRecyclerView.layoutManager?.findViewByPosition(0)?.findViewById<PlayerView>(R.id.exoPlayerView) != null) {
                        mListVideoPlayManager?.let { setCurVideo(it, mViewModel.dataList[0],
                            mRecyclerView.layoutManager?.findViewByPosition(0)?.findViewById<PlayerView>(R.id.exoPlayerView)!!) }
                    }
                }
            }
        })

        // The header sits below the status bar, because its top margin is set to the status bar
        // height. Its background is transparent so the video shows behind it.
        val commonHeader = mViewBinding.root.findViewById<FrameLayout>(R.id.layout_common_header)!!
        commonHeader.layoutParams.run {
            this as ViewGroup.MarginLayoutParams
            topMargin = QMUIDisplayHelper.getStatusBarHeight(context)
        }

        commonHeader.setBackgroundColor(Color.TRANSPARENT)
        // Calling set(false) fires this callback again, but get() is then false, so the dialog
        // opens only once per request. Confirming the dialog marks oHasWatchedAd and opens
        // VideoAdActivity with request code 100. Dismissing it clears mIsLoading, so the next
        // scroll near the end can ask for more rows.
        val watchAdDialogCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (mViewModel.oIsNeedShowWatchAdDialog.get()) {
                    mViewModel.oIsNeedShowWatchAdDialog.set(false)
                    CommonDialog("小视频过热", "你刷得太快了，已被冷冻，先休息一会吧。观看视频可解冻。", "休息一下", "观看广告解冻", mClickCallback = {
                        mViewModel.oHasWatchedAd = true
                        StatService.onEvent(context!!, "open_video_ad", "加载更多小视频", 1, null)
                        VideoAdActivity.start(activity!!, requestCode = 100)
                        true
                    }, showCancelBtn = true, mDismissCallback = {
                        mViewModel.mIsLoading = false
                    }).show(childFragmentManager.beginTransaction(), CommonDialog::class.java.simpleName)
                }
            }
        }
        // The callback is kept in a field because the view model outlives the view, and
        // onDestroyView must unregister this exact instance.
        mWatchAdDialogCallback = watchAdDialogCallback
        mViewModel.oIsNeedShowWatchAdDialog.addOnPropertyChangedCallback(watchAdDialogCallback)
    }

    override fun onItemClick(view: View, data: VideoInfo, position: Int) {
        // This is the coin count shown in the dialogs: 300 if the user already has 100 or more
        // coins, otherwise 100. A user with 150 coins sees 300.
        val coinUnlockVideoNum: Int = if (SpHelper.oCoin.get() >= 100) 300 else 100
        when(view.id) {
            // All three social buttons show the same unlock dialog. Only the first argument to
            // VideoAdUnlockClickHandler differs: 0 here, 2 for follow and 1 for comment.
            R.id.support -> {
                StatService.onEvent(context!!, "click", "点赞", 1, null)
                CommonDialog("拥有${coinUnlockVideoNum}金币后才能点赞",
                    "你当前拥有${SpHelper.oCoin.get()}金币，观看视频可解锁限制",
                    "取消", "观看广告", mClickCallback = VideoAdUnlockClickHandler(0, this), showCancelBtn = true)
                    .show(childFragmentManager.beginTransaction(), CommonDialog::class.java.simpleName)
            }

            R.id.follow -> {
                StatService.onEvent(context!!, "click", "关注", 1, null)
                CommonDialog("拥有${coinUnlockVideoNum}金币后才能关注",
                    "你当前拥有${SpHelper.oCoin.get()}金币，观看视频可解锁限制",
                    "取消", "观看广告", mClickCallback = VideoAdUnlockClickHandler(2, this), showCancelBtn = true)
                    .show(childFragmentManager.beginTransaction(), CommonDialog::class.java.simpleName)
            }

            R.id.comment -> {
                StatService.onEvent(context!!, "click", "评论", 1, null)
                CommonDialog("拥有${coinUnlockVideoNum}金币后才能评论",
                    "你当前拥有${SpHelper.oCoin.get()}金币，观看视频可解锁限制",
                    "取消", "观看广告", mClickCallback = VideoAdUnlockClickHandler(1, this), showCancelBtn = true)
                    .show(childFragmentManager.beginTransaction(), CommonDialog::class.java.simpleName)
            }

            // Chat opens ChatFragment directly, with no coin dialog.
            R.id.chat -> {
                StatService.onEvent(context!!, "click", "私密对话", 1, null)
                IntentStarter(context!!).startFragment(ChatFragment::class.java)
            }
        }
    }

    override val mAdapter: CommonAdapter<VideoInfo> by lazy {
        // 17、14 为数据绑定的变量 id
        object : CommonAdapter<VideoInfo>(getSimpleDiffCallback(), BR.viewModel, BR.onClickListener, itemClickListener = this, lifecycleOwner = this) {
            /**
             * View type 1 marks an ad slot. The bounds check makes positions beyond dataList fall
             * back to the default type.
             */
            override fun getItemViewType(position: Int): Int {
                return if (position < mViewModel.dataList.size && mViewModel.dataList[position].uri.isNullOrEmpty()) 1
                else super.getItemViewType(position)
            }

            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                // Holders are recycled, so the container is emptied before each new ad template is
                // shown. Providers come from TogetherAd's public ratio with BAIDU left out. The
                // ad's height is passed as the RecyclerView height so the ad fills one page, and
                // nothing is requested once the fragment has no activity.
                if (position < mViewModel.dataList.size && mViewModel.dataList[position].uri.isNullOrEmpty()) {
                    val adViewContainer = holder.binding.root.findViewById<ViewGroup>(R.id.adContainer)!!
                    adViewContainer.removeAllViews()
                    val ratio = TogetherAd.getPublicProviderRatio().filterNot {
                        it.key == AdProviderType.BAIDU.type
                    }
                    activity?.let {
                        AdHelperVideoFeed.showTemplate(it, "drawFeed", ratio, mapOf("height" to mViewBinding.recyclerView.height), adViewContainer, mVideoFeedListener)
                    }
                }
            }

            /**
             * View type 1 from getItemViewType picks the ad layout; every other type gets the
             * video item layout.
             */
            override fun getLayoutId(viewType: Int): Int {
                return if (viewType == 1) R.layout.item_feed_video_ad else R.layout.item_video
            }
        }
    }

    /**
     * Starting at -1 lets the first playback of item 0 count as a new watch.
     */
    private var mLastWatchVideoPosition = -1

    private val mVideoFeedListener = object : NativeListener {
        override fun onAdStartRequest(providerType: String?) {}
        override fun onAdLoaded(providerType: String?, adList: List<Any>?) {}

        override fun onAdFailed(providerType: String?, message: String?) {}

        // A click on a feed ad clears mNeedClick, which lets scrolling past ad slots resume.
        override fun onAdClicked(providerType: String?, model: Map<String, Any>?) {
            super.onAdClicked(providerType, model)
            mNeedClick = false
        }

        override fun onAdFailedAll() {

        }
    }

    /**
     * The current video pauses or resumes as the fragment is hidden or shown by fragment
     * transactions.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            mListVideoPlayManager?.pauseCurVideo()
        } else {
            mListVideoPlayManager?.resumeCurVideo()
        }
    }

    override fun onPause() {
        super.onPause()
        mListVideoPlayManager?.pauseCurVideo()
    }

    override fun  onResume() {
        super.onResume()
        // Resuming is posted so it runs after pending layout. isHidden is checked because onResume
        // also runs while the fragment is hidden.
        mViewBinding.recyclerView.post(object : Runnable {
            override fun run() {
                if (!isHidden) {
                    mListVideoPlayManager?.resumeCurVideo()
                }
            }
        })
    }

    override fun onDestroyView() {
        // The callback is removed before super so the view model stops opening dialogs for a view
        // that is gone.
        mWatchAdDialogCallback?.let { mViewModel.oIsNeedShowWatchAdDialog.removeOnPropertyChangedCallback(it) }
        mWatchAdDialogCallback = null
        super.onDestroyView()
    }


    /**
     * The manager is built on first access; context!! means that access must happen while the
     * fragment is attached, as it does in onFragmentCreated.
     */
    val mListVideoPlayManager: ListVideoPlayManager? by lazy {
        ListVideoPlayManager(context!!)
    }

    /** The home tab bar; HomeActivity keeps its binding to itself. */
    private val HomeActivity.tabLayout: View
        get() = findViewById(R.id.tabLayout)!!

    companion object
}
