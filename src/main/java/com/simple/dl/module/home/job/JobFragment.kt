/*
 * Shows the daily points tasks as a list and lets the user claim their rewards. On start the
 * fragment binds its view models and builds three job rows from JobStore's counts. It also starts
 * a once-a-second loop that posts a countdown to the next refresh time, and registers with
 * JobStore and the default EventBus; onDestroy undoes each of these. Store changes rebuild the
 * rows through generationJobData. A JobReceiverEvent is held until rows are laid out, then it
 * clicks the matching row's button so onItemClick opens the claim dialog, and claims go through
 * obtainIntegral, which shows a limit dialog when the package-level claim refuses.
 */
package com.simple.dl.module.home.job

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobstat.StatService
import com.zalbetia.togetherad.core.helper.AdHelperBanner
import com.zalbetia.togetherad.core.helper.AdSize
import com.zalbetia.togetherad.core.listener.BannerListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.simple.dl.BR
import com.simple.dl.data.bean.Job
import com.simple.dl.data.bean.profile.UserManager
import com.simple.dl.databinding.FragmentJobBinding
import com.simple.dl.module.ad.video.VideoAdActivity
import com.simple.dl.module.home.HomeActivity
import com.simple.dl.module.home.commonheader.CommonHeaderViewModel
import com.simple.dl.module.splash.CommonDialog
import com.simple.dl.utils.SpHelper
import com.simple.dl.utils.getSimpleDiffCallback
import com.peldevia.base.arch.BaseVMFragment
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.peldevia.base.arch.list.adapter.OnItemClickListener
import com.teigan.brett.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.util.Calendar
import java.util.TimeZone

/**
 *  任务
 */
class JobFragment : BaseVMFragment<FragmentJobBinding, JobViewModel>(), OnItemClickListener<Job>,
    JobStore.StoreChangeListener {

    /**
     * Set once the user confirms the task tip dialog; it is held only in this instance, so a
     * recreated fragment shows the tip again.
     */
    private var isShowTips = false
    private lateinit var mAdapter: CommonAdapter<Job>
    /**
     * The rows last built by generationJobData, also used to find a row position by job type when
     * a receiver event arrives; the adapter only ever gets a copy of it.
     */
    private val mDataList = mutableListOf<Job>()
    /**
     * Handle to the countdown loop so onDestroy can cancel it.
     */
    private var _mJob: kotlinx.coroutines.Job? = null

    private lateinit var mRecyclerView: RecyclerView

    val commonHeaderViewModel by viewModel<CommonHeaderViewModel> { parametersOf(this) }
    /**
     * A pending receiver event, kept until the list has laid out rows and cleared once an
     * automatic click is scheduled.
     */
    private var mJobReceiverEvent: JobReceiverEvent? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Binds both view models to the layout and lets it observe its values with this fragment's
        // lifecycle.
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        mViewBinding.commonHeaderViewModel = commonHeaderViewModel

        commonHeaderViewModel.lTitle.value =
            mViewModel.mContext.getString(R.string.tab_task)

        mRecyclerView = mViewBinding.recyclerView
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        // Every row uses item_job_single, and clicks inside rows come back to onItemClick on this
        // fragment.
        mAdapter = object :
            CommonAdapter<Job>(
                getSimpleDiffCallback(), BR.viewModel, BR.onClickListener, itemClickListener = this
            ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_job_single
            }

        }

        mRecyclerView.adapter = mAdapter
        launch {
            generationJobData()
        }
        // Runs off the main thread, which is why setUpCountdownTime posts the value instead of
        // setting it; the delay is where cancellation from onDestroy takes effect.
        _mJob = launch(Dispatchers.IO) {
            while (true) {
                // 设置刷新倒计时
                setUpCountdownTime()
                delay(1000)
            }
        }

        // From here JobStore changes reach onChange, which rebuilds the rows.
        JobStore.listeners.add(this)

        if (UserManager.mAdIsOpen) {
            // Banner size in dp is the screen width less 30 at a 2:1 ratio, e.g. a 360 dp wide
            // screen gives 330 by 165.
            val width =
                QMUIDisplayHelper.px2dp(context, QMUIDisplayHelper.getScreenWidth(context)) - 30
            val height = width / 2
            val adSize = AdSize(width, height)
            mHelperBanner.show(
                activity!!,
                "banner2_1",
                container = mViewBinding.adContainer,
                adSize = adSize,
                listener = object : BannerListener {
                    override fun onAdStartRequest(platform: String?) {
                    }

                    override fun onAdLoaded(platform: String?, ad: Map<String, Any>) {
                        super.onAdLoaded(platform, ad)
                    }

                    override fun onAdFailed(platform: String?, error: String?) {
                    }

                    override fun onAdClose(platform: String?) {
                    }

                    override fun onAdFailedAll() {
                    }

                    override fun onAdExpose(platform: String?) {
                    }

                    override fun onAdClicked(platform: String?, ad: Map<String, Any>) {
                        super.onAdClicked(platform, ad)
                    }

                })
        } else {
            mViewBinding.adContainer.visibility = View.GONE
        }
        // Registered last, so an event can only arrive after the recycler view and adapter used by
        // autoShowReceiverDialog exist.
        EventBus.getDefault().register(this)
    }

    override fun onChange(data: MutableMap<JobType, StoreItem>) {
        Timber.d("onChange: $data")
        generationJobData()
    }

    /**
     * Undoes what onActivityCreated set up: the banner, the countdown loop, the store listener and
     * the EventBus subscription.
     */
    override fun onDestroy() {
        mHelperBanner.destroy()
        super.onDestroy()
        _mJob?.cancel()
        if (JobStore.listeners.contains(this)) {
            JobStore.listeners.remove(this)
        }
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes the first calendar from createCalendars as now and the first of the rest that is later
     * than now as the next refresh; with none left the text asks the user to come back tomorrow.
     */
    private fun setUpCountdownTime() {
        val calendars = createCalendars()
        val now = calendars.first()
        var next = calendars.subList(1, calendars.size).firstOrNull { now.before(it) }

        val time = if (next == null) "请明天再来" else {
            val nextLocal =
                next.clone() as Calendar
            nextLocal.timeZone = TimeZone.getTimeZone("UTC")
            // Only the gap is stored, in a UTC calendar, so its hour, minute and second fields
            // read as a duration, e.g. a gap of 3,723,000 ms shows 01:02:03.
            nextLocal.timeInMillis = next.timeInMillis - now.timeInMillis
            "${format(nextLocal.get(Calendar.HOUR_OF_DAY))}:${format(nextLocal.get(Calendar.MINUTE))}:${format(
                nextLocal.get(Calendar.SECOND)
            )}"
        }

        mViewModel.oTime.postValue(time)
    }

    /**
     * Pads to two digits: 7 gives 07, 12 stays 12.
     */
    fun format(value: Int): String {
        return if (value > 9) "$value" else {
            "0${value}"
        }
    }


    private val mHelperBanner = AdHelperBanner()

    /**
     * Rebuilds all three rows from scratch on each call, so repeated store changes replace the
     * rows instead of appending to them.
     */
    fun generationJobData() {
        mDataList.clear()
        val store = JobStore.store
        mutableListOf(
            Job(
                type = JobType.download, R.drawable.ic_renwu_youxi,
                title = "下载资源获取积分",
                des = "下载%d个资源获取200积分", btn = "去下载"
            ),
            Job(
                type = JobType.video, R.drawable.ic_renwu_xiaoshipin,
                title = "看小视频获取积分",
                des = "观看%d个小视频获取200积分", btn = "看视频"
            ),
            Job(
                type = JobType.news, R.drawable.ic_renwu_zixun,
                title = "看资讯获取积分",
                des = "阅读%d篇资讯获取200积分", btn = "看资讯"
            )
        ).apply {
            // With store data for the type the counts come from calculation; without it the job
            // needs the full coefficient, none is done yet and nothing can be claimed.
            forEach { job ->
                store?.get(job.type)?.let { item ->
                    val result =
                        calculation(
                            item
                        )
                    job.needTimes = result.needTimes
                    job.remainTimes = result.remainTimes
                    job.remainingReceiverTimes = result.remainingReceiverTimes
                } ?: kotlin.run {
                    job.needTimes = JobStore.coefficient(
                        job.type
                    )
                    job.remainTimes = job.needTimes
                    job.remainingReceiverTimes = 0
                }

                // Fills the count into the description, e.g. needTimes 5 turns 观看%d个小视频获取200积分
                // into 观看5个小视频获取200积分; des must be non-null and hold one %d.
                job.des = String.format(job.des!!, job.needTimes)
            }
            this@JobFragment.mDataList.addAll(this)
        }

        Timber.d("generationJobData: $mDataList")
        // A copy is submitted so the next clear and addAll on mDataList do not change the list the
        // adapter holds; the callback runs once that list is applied, and only then is a pending
        // event retried.
        mAdapter.submitList(ArrayList(mDataList)) {
            if (mJobReceiverEvent != null) {
                // Waits for a layout pass with rows present. The listener removes itself after an
                // attempt, or once no event is pending any more.
                mRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            if (mJobReceiverEvent == null) {
                                mRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            } else if (mRecyclerView.layoutManager?.childCount ?: 0 > 1 && mDataList.size > 0) {
                                autoShowReceiverDialog()
                                mRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        }

                    })
            }
        }
    }

    override fun isSupportToolbar() = false

    override val mViewModel: JobViewModel by inject()

    /**
     * The bt_job button with something to claim opens the claim dialog; any other click, or a job
     * with nothing to claim, leads to the task's tab. The analytics event records the job type on
     * every click.
     */
    override fun onItemClick(view: View, item: Job, position: Int) {
        val type = item.type
        val canReceiverTimes = item.remainingReceiverTimes
        StatService.onEvent(context!!, "job_click", type.name, 1, null)
        when (view.id) {
            R.id.bt_job -> {
                if (canReceiverTimes > 0) { // 可领取的次数
                    // 领取
                    context?.apply {
                        // Each claimable completion is worth 200 points, e.g. 2 claims give 400,
                        // or 800 when doubled.
                        val singleValue =
                            canReceiverTimes * 200
                        val commonDialog = CommonDialog(
                            title = "领取积分奖励",
                            msg = "任务完成，可领取${singleValue}积分，观看广告可双倍领取（${singleValue * 2})",
                            cancelBtn = "普通领取",
                            btn = "看广告双倍领取",
                            mClickCallback = {
                                if (obtainIntegral(
                                        this,
                                        singleValue * 2,
                                        type,
                                        canReceiverTimes
                                    )
                                ) {
                                    // Reached only after the doubled amount was claimed
                                    // successfully; a refused claim shows the limit dialog instead
                                    // and no ad opens.
                                    StatService.onEvent(this, "open_video_ad", "双倍领取", 1, null)
                                    VideoAdActivity.start(this, action = 3)
                                }
                                true
                            }, mCancelClickCallback = {
                                obtainIntegral(
                                    this,
                                    singleValue,
                                    type,
                                    canReceiverTimes
                                )
                                true
                            },
                            showCancelBtn = true
                        )
                        commonDialog.show(
                            childFragmentManager.beginTransaction(), CommonDialog::class.java.simpleName
                        )
                    }
                } else {
                    goToJobWithPrompt(type)
                }
            }
            else -> {
                goToJobWithPrompt(type)
            }
        }
    }

    fun goToJobWithPrompt(
        type: JobType
    ) {
        // The tip dialog appears before the first navigation from this fragment instance; once it
        // is confirmed, later calls go straight to the tab.
        if (isShowTips) {
            goToJob(type)
        } else {
            CommonDialog(
                title = "任务提示",
                msg = "每天12:00,17:00,20:00三个时段会刷新任务状态，请记得回来做任务哦，更多任务，更多金币!",
                cancelBtn = "",
                btn = "我知道了",
                mClickCallback = {
                    launch {
                        isShowTips = true
                        goToJob(type)
                    }
                    true
                },
                showCancelBtn = false
            ).show(childFragmentManager, "dialog")
        }
    }

    /**
     * Needs the host to be HomeActivity. Download goes to tab 2, video to tab 1, and news and love
     * both go to tab 0.
     */
    fun goToJob(type: JobType) {
        (activity as HomeActivity).apply {
            when (type) {
                JobType.download -> {
                    switchTab(2)
                }
                JobType.news -> {
                    switchTab(0)
                }
                JobType.video -> {
                    switchTab(1)
                }
                JobType.love -> {
                    switchTab(0)
                }
            }
        }
    }

    /**
     * Returns whether the claim went through, which the double-claim path uses to decide whether
     * to open the video ad.
     */
    private fun obtainIntegral(
        ctx: Context,
        value: Int,
        type: JobType,
        canReceiverTimes: Int
    ): Boolean {
        // When the add is refused, no job progress is marked as received, and the limit dialog
        // offers the exchange instead.
        // The claim itself is the package's obtainIntegral; only the limit dialog is this screen's.
        return if (com.simple.dl.module.home.job.obtainIntegral(ctx, value, type, canReceiverTimes)) {
            true
        } else {
            QMUIDialog.MessageDialogBuilder(this.context).apply {
                setMessage("可用积分达到上限")
                // Shows the current available points from SpHelper so the user sees why the claim
                // was refused.
                setMessage("积分领取失败，目前可用积分为${SpHelper.oIntegral.get()}，已达上限，请兑换成金币后继续领取。")
                setCancelable(false)
                addAction(0, "取消", QMUIDialogAction.ACTION_PROP_NEUTRAL) { dialog, index -> dialog.dismiss() }
                // The exchange action hands off to the header view model's exchange dialog.
                addAction(0, "去兑换", QMUIDialogAction.ACTION_PROP_NEUTRAL) { dialog, index ->
                    dialog.dismiss()
                    commonHeaderViewModel.showExchangeDialog()
                }
                show()
            }
            false
        }
    }

    @Subscribe
    fun onNewAcceptEvent(acceptEvent: JobReceiverEvent) {
        // Stores the event first, so if rows are not laid out yet, the layout listener set up in
        // generationJobData can retry it after the next list update.
        mJobReceiverEvent = acceptEvent
        autoShowReceiverDialog()
    }

    fun autoShowReceiverDialog(): Boolean {
        // Needs more than one attached row and built data; returns whether a click was scheduled,
        // and otherwise leaves the event pending.
        if (mJobReceiverEvent != null && mRecyclerView.layoutManager?.childCount?:0 > 1 && mDataList.size > 0) {
            // The one-second delay lets the rows settle before the button is clicked. The click
            // goes through onItemClick, which opens the claim dialog for that job type.
            // Cleared before the attempt, even if no row matches, so each event triggers at most one attempt.
            val event = mJobReceiverEvent
            mJobReceiverEvent = null
            mRecyclerView.postDelayed({
                // 尝试自动弹出领取窗口
                val index = mDataList.indexOfFirst {
                    it.type == event?.type ?: return@indexOfFirst false
                }
                mRecyclerView.layoutManager?.findViewByPosition(index)?.findViewById<View>(R.id.bt_job)?.performClick()
            }, 1000)
            return true
        }
        return false
    }
}
