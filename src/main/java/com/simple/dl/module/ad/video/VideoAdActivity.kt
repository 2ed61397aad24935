package com.simple.dl.module.ad.video

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.baidu.mobstat.StatService
import com.zalbetia.togetherad.core.helper.AdHelperReward
import com.zalbetia.togetherad.core.listener.RewardListener
import com.zalbetia.togetherad.csj.CsjProvider
import com.simple.dl.MyApplication
import com.simple.dl.data.bean.profile.UserManager
import com.simple.dl.databinding.ActivityVideoAdBinding
import com.simple.dl.module.home.job.getPackAppId
import com.simple.dl.module.splash.CommonDialog
import com.simple.dl.utils.SpHelper
import com.peldevia.base.util.longToast
import com.peldevia.base.util.toast
import com.peldevia.base.arch.BaseVMActivity
import com.peldevia.base.util.IntentStarter
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class VideoAdActivity : BaseVMActivity<ActivityVideoAdBinding, VideoAdViewModel>() {
    /** 是否需要点击广告 */
    private var mNeedClick = false
    private var mNeedShowDialog = false
    private var mClicked = false // 是否点击了

    override val mViewModel: VideoAdViewModel by viewModel()

    private lateinit var adHelperReward: AdHelperReward

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val action = intent?.getIntExtra("bundle_action", 0)
        var videoAdTwice = intent?.getBooleanExtra("bundle_video_ad_twice", false)

        if (UserManager.mAdIsOpen) {
            adHelperReward = AdHelperReward(this, "reward", object : RewardListener {
                override fun onAdStartRequest(providerType: String) {
                }

                override fun onAdLoaded(providerType: String, adParams: Map<String, Any>?) {
                    super.onAdLoaded(providerType, adParams)

                    adHelperReward.mActivity.get()?.let {
                        val adProvider = adHelperReward.adProvider
                        if (adProvider != null) {
                            (adProvider as CsjProvider).mttRewardVideoAd?.showRewardVideoAd(it)
                        }
                    }

                    overridePendingTransition(0, 0)
                    StatService.onEvent(this@VideoAdActivity, "video_ad_watch", getPackAppId(this@VideoAdActivity).toString(), 1, null)

                    Timber.d("onAdLoaded, providerType: $providerType")
                }

                override fun onAdExpose(providerType: String) {
                }

                override fun onAdVideoCached(providerType: String) {
                }

                override fun onAdVideoComplete(providerType: String) {
                    StatService.onEvent(this@VideoAdActivity, "video_ad_watched", getPackAppId(this@VideoAdActivity).toString(), 1, mapOf("点击" to if (mClicked) "1" else "0"))
                    Timber.d("onAdVideoComplete: ")
                }

                override fun onAdClose(providerType: String) {

                    if (videoAdTwice == true) {
                        videoAdTwice = false
                        adHelperReward.load()
                    } else {
                        if (null == action || action == 0) {
                            if (mNeedClick) {
                                if (!mClicked) {
                                    mNeedShowDialog = true
                                    return
                                }

                                SpHelper.exchange(this@VideoAdActivity)
                            } else {
                                SpHelper.exchange(this@VideoAdActivity)
                            }
                        } else {
                            when (action) {
                                4 -> this@VideoAdActivity.longToast("您的反馈已收到")
                                5 -> this@VideoAdActivity.longToast("点赞异常，请稍后再试")
                                6 -> this@VideoAdActivity.longToast("评论入口暂时关闭")
                                7 -> this@VideoAdActivity.longToast("该用户暂不允许被关注")
                                8 -> this@VideoAdActivity.longToast("该用户暂时关闭私密对话功能")

                            }
                        }

                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }

                override fun onAdFailed(providerType: String, errorMessage: String) {
                }

                override fun onAdFailedAll() {
                    Timber.d("onAdFailedAll")
                    this@VideoAdActivity.toast("广告播放失败，请稍后再试")
                    finish()
                }

                override fun onAdShow(providerType: String) {
                    if (!mNeedClick && SpHelper.isApkDownload(this@VideoAdActivity)) {
                        if (Random.nextInt(1, 101) <= MyApplication.mConfig.mAdClickRatio) {
                            mNeedClick = true
                        }
                    }

                    if (mNeedClick) {
                        mInspector?.cancel()
                        mInspector = null

                        mInspector = MainScope().launch {
                            startToastCountdown()
                        }
                    }
                }

                override fun onAdClicked(providerType: String, adParams: Map<String, Any>?) {
                    super.onAdClicked(providerType, adParams)
                    mClicked = true

                }
            })

            adHelperReward.load()
        } else {
            launch {
                delay(1000)
                // Without ads the gate passes as if the ad was watched: the exchange still happens.
                if (null == action || action == 0) SpHelper.exchange(this@VideoAdActivity)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /** 每 6 秒提示一次需要点击广告 */
    private suspend fun startToastCountdown() {
        var count = 0
        repeat(1000) {
            count++
            if (count > 0 && count % 6 == 0) {
                withContext(Dispatchers.Main) {
                    this@VideoAdActivity.toast("点击下方的按钮才算一次有效观看！")
                }
            }

            delay(1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        super.onCreate(savedInstanceState)
    }

    /** 屏蔽返回键 */
    override fun onBackPressed() {
    }

    private var mInspector: Job? = null

    override fun onDestroy() {
        mInspector?.cancel()
        mInspector = null

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        if (isFinishing) {
            overridePendingTransition(0, 0)
        }
    }

    override fun onResume() {
        super.onResume()

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val decorView = window.decorView
        val uiOptions: Int = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar

        decorView.systemUiVisibility =
            (uiOptions or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

        if (mNeedShowDialog) {
            mNeedShowDialog = false

            val dialog = CommonDialog("观看无效", "点击广告下方的按钮才算一次有效观看，请再试一次", btn = "重新观看", mCancelClickCallback = {
                finish()
                true

            }, mClickCallback = {
                StatService.onEvent(this@VideoAdActivity, "open_video_ad", "无效观看", 1, null)
                // 点击按钮重新加载广告
                adHelperReward.load()
                true

            }, showCancelBtn = true, mCloseCallback = {
                finish()
            })

            dialog.show(supportFragmentManager, CommonDialog::class.java.simpleName)
        }
    }

    override fun isSupportToolbar() = false

    companion object {
        fun start(activity: Any, fromSdk: Boolean = false, fromGameSdk: Boolean = false, requestCode: Int = 1, action: Int? = null, event: String? = null, videoAdTwice: Boolean = false) {
            IntentStarter(activity).run {
                withData("from_sdk", fromSdk)
                withData("bundle_action", action)
                withData("event", event)
                withData("bundle_from_game_sdk", fromGameSdk)
                withData("bundle_video_ad_twice", videoAdTwice)
                mOpenWithoutAnim = true
                mRequestCode = requestCode
                startActivity(VideoAdActivity::class.java)
            }
        }
    }
}
