/*
 * Hosts the app's main screen, a five-tab fragment host that sits under a splash and ad overlay,
 * with a protocol consent dialog shown until the user agrees. onActivityCreated styles the
 * translucent status bar, handles any launch extras and starts analytics. It then either shows the
 * consent dialog or calls addSplash, which uploads device details, stores the returned id and
 * shows a splash ad. The ad's end, its failure, or any error all lead to closeSplash, which hides
 * the overlay once, builds the tabs with initTab, runs a pending non-forced update and, on first
 * launch, offers a reward dialog. Tab changes keep analytics page timing, status-bar styling,
 * tab-bar background and icon tints in step, using mPreTabIndex as the previous selection.
 */
package com.simple.dl.module.home

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.baidu.mobstat.StatService
import com.zalbetia.togetherad.core.helper.AdHelperSplash
import com.zalbetia.togetherad.core.listener.SplashListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.simple.dl.GlobalErrorHandle
import com.simple.dl.KeepTaskUnique
import com.simple.dl.MyApplication
import com.simple.dl.data.event.TabDoubleClickEvent
import com.simple.dl.data.net.MainApi
import com.simple.dl.databinding.ActivityHomeBinding
import com.simple.dl.databinding.DialogUserProtocolBinding
import com.simple.dl.module.activity.ActivityWebPageActivity
import com.simple.dl.module.ad.video.VideoAdActivity
import com.simple.dl.module.home.job.JobFragment
import com.simple.dl.module.home.job.getChannel
import com.simple.dl.module.home.job.getPackAppId
import com.simple.dl.module.home.launcher.LauncherFragment
import com.simple.dl.module.home.news.NewsTabFragment
import com.simple.dl.module.home.profile.ProfileFragment
import com.simple.dl.module.home.video.VideoListFragment
import com.simple.dl.module.splash.GiveIntegralDialog
import com.simple.dl.widget.tab.HomeTabBuild
import com.simple.dl.widget.tab.SimpleMenuItem
import com.simple.dl.widget.tab.StableFragmentTabHost
import com.squareup.moshi.Moshi
import com.peldevia.base.util.toast
import com.peldevia.base.arch.BaseVMActivity
import com.peldevia.base.arch.BaseVMFragment
import com.peldevia.base.util.IntentStarter
import com.peldevia.net.CommonResponse
import com.peldevia.net.NetConfig
import com.peldevia.utils.AppUtils
import com.peldevia.utils.DevicesId
import com.teigan.brett.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

import java.util.regex.Matcher
import java.util.regex.Pattern

import timber.log.Timber
import unnamed.PrivacyDialogClickListener

class HomeActivity : BaseVMActivity<ActivityHomeBinding, HomeViewModel>() {

    companion object {
        /**
         * CLEAR_TOP together with SINGLE_TOP reuses an existing HomeActivity, removing activities
         * above it. The reused instance gets the intent in onNewIntent, so its extras reach
         * handleBundle without the screen being recreated.
         */
        fun start(activity: Activity) {
            IntentStarter(activity).apply {
                mActivityFlag = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.startActivity(HomeActivity::class.java)
        }

        /**
         * Analytics page names indexed directly by the tab host's current tab. They must stay in
         * the same order as the tabs added in initTab, one entry per tab; an index past the fifth
         * entry would throw.
         */
        private val TAB_FRAGMENT_NAME_LIST = arrayOf(
            NewsTabFragment::class.java.simpleName,
            VideoListFragment::class.java.simpleName,
            LauncherFragment::class.java.simpleName,
            JobFragment::class.java.simpleName,
            ProfileFragment::class.java.simpleName
        )
    }

    /**
     * Null until closeSplash first calls initTab. Until then switchTab and handleBundle action 3
     * do nothing.
     */
    private var mHomeTabBuild: HomeTabBuild? = null
    override val mViewModel by viewModel<HomeViewModel>()
    private val mMoshi by inject<Moshi>()

    override fun isSupportToolbar(): Boolean = false

    /**
     * Called by the lHomeTabIndex observer. It is a silent no-op before the tabs exist, because
     * the safe calls stop at the null mHomeTabBuild.
     */
    fun switchTab(index: Int) {
        mHomeTabBuild?.mTabHost?.setCurrentTab(index)
    }

    /**
     * Tab selected before the latest change, so the listener can end its analytics page and clear
     * its tint. It starts at 0, so initTab's first selection of tab 2 ends the page for tab 0 and
     * starts the page for tab 2.
     */
    private var mPreTabIndex = 0
    /**
     * Builds the tab host only on the first call. Every call, including later ones, then re-tints
     * all tab icons to match the current selection.
     */
    private fun initTab() {
        if (mHomeTabBuild == null) {
            mHomeTabBuild =
                HomeTabBuild(mViewBinding.tabhost, supportFragmentManager, this).apply {
                    // Binds the host to the fragment manager and the lay_content container; this
                    // has to happen before any tab is added.
                    mTabHost.setup(mTabHost.context, mFragmentManager, R.id.lay_content)
                    for (i in tabConfig.indices) {
                        val (textRes, iconRes) = tabConfig[i]
                        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab_item, null)
                        val tvTabName = view.findViewById<TextView>(R.id.tvTabText)!!
                        val tabItem = view.findViewById<SimpleMenuItem>(R.id.ivTabIcon)!!
                        tvTabName.text = context.resources.getString(textRes)
                        tabItem.setIcon(ContextCompat.getDrawable(context, iconRes))
                        // A placeholder listener is set while tabs are added, so adding tabs does
                        // not run the full listener. The full listener is installed only after the
                        // loop.
                        mTabHost.setOnTabChangedListener { }
                        // The tab tag is the label string from tabConfig[i][0]. findFragmentByTag
                        // relies on it, so labels must differ between tabs.
                        val tabSpec = mTabHost.newTabSpec(mContext.getString(tabConfig[i][0])).setIndicator(view)
                        // Register the tab; a fragment restored under the same tag is detached until selected
                        tabSpec.setContent(StableFragmentTabHost.DummyTabFactory(mTabHost.mContext))
                        val tag = tabSpec.tag
                        val info = StableFragmentTabHost.TabInfo(tag, fragments[i], null)
                        // When the host is already attached, for example after state restore, a
                        // fragment with this tag may already exist. It is detached and its
                        // arguments cleared, so only the selected tab's fragment ends up shown.
                        if (mTabHost.mAttached) {
                            info.fragment = mTabHost.mFragmentManager?.findFragmentByTag(tag)
                            val restored = info.fragment
                            if (restored != null && !restored.isDetached) {
                                val transaction = mTabHost.mFragmentManager!!.beginTransaction()
                                info.fragment!!.arguments = null
                                transaction.detach(info.fragment!!)
                                transaction.commit()
                            }
                        }
                        // The TabInfo goes into mTabs before addTab, so the host's own tab
                        // handling can find it.
                        mTabHost.mTabs!!.add(info)
                        mTabHost.addTab(tabSpec)
                    }
                    mTabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
                    // On each change the listener first slides a hidden tab bar back, then ends
                    // the previous page and starts the new one, then restyles. Example: moving
                    // from tab 2 to tab 4 ends LauncherFragment and starts ProfileFragment. The
                    // fake status bar gets full status-bar height, a colorAccent background and
                    // dark mode. Tab 4 is tinted and tab 2 cleared, and mPreTabIndex becomes 4.
                    mTabHost.setOnTabChangedListener { tab ->
                        StatService.onEvent(this@HomeActivity, "tab_change", tab, 1, null)
                        resetTranslateTab()
                        Timber.d("onTabChanged() called with: tabId = [$tab]")
                        val currentTab = mPreTabIndex
                        StatService.onPageEnd(
                            this@HomeActivity,
                            TAB_FRAGMENT_NAME_LIST[currentTab]
                        )
                        val index = mViewBinding.tabhost.currentTab
                        StatService.onPageStart(this@HomeActivity, TAB_FRAGMENT_NAME_LIST[index])

                        // Tab 1 draws under the status bar: the fake bar gets height 0, and the
                        // tab bar below gets the background with a 0x30 alpha prefix instead of
                        // the opaque one.
                        if (index == 1) {
                            findViewById<View>(R.id.fakeStatusBar)!!.layoutParams.height = 0
                            QMUIStatusBarHelper.setStatusBarDarkMode(this@HomeActivity)
                        } else {
                            findViewById<View>(
                                R.id.fakeStatusBar
                            )!!.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(this@HomeActivity)
                            if (index == 4) {
                                findViewById<View>(R.id.fakeStatusBar)!!.setBackgroundColor(resources.getColor(R.color.colorAccent))
                                QMUIStatusBarHelper.setStatusBarDarkMode(this@HomeActivity)
                            } else {
                                findViewById<View>(R.id.fakeStatusBar)!!.setBackgroundColor(resources.getColor(R.color.white))
                                QMUIStatusBarHelper.setStatusBarLightMode(this@HomeActivity)
                            }
                        }
                        if (index == 1) {
                            mViewBinding.tabLayout.setBackgroundColor(Color.parseColor("#30F8F9FA"))
                        } else {
                            mViewBinding.tabLayout.setBackgroundColor(Color.parseColor("#F8F9FA"))
                        }
                        changeTabColorImpl(index, true)
                        // When the same tab is reselected, currentTab equals index, so the tint
                        // just applied is not cleared again.
                        if (currentTab != index) {
                            changeTabColorImpl(currentTab, false)
                        }
                        mPreTabIndex = index
                    }
                    // A click on the tab that is already selected posts TabDoubleClickEvent with
                    // its index for EventBus subscribers; clicks on other tabs post nothing.
                    setOnTabClickListener(object : HomeTabBuild.OnTabClickListener {
                        override fun onTabClick(button: View?, index: Int) {
                            if (mViewBinding.tabhost.currentTab == index) {
                                EventBus.getDefault().post(TabDoubleClickEvent(index))
                            }
                        }
                    })
                }
            //设置默认选中index=2（高亮状态）
            mHomeTabBuild?.mTabHost?.currentTab = 2
        }
        // Gives colorPrimary to the selected tab and clears every other tab's tint. This runs on
        // every call, including when the host already existed.
        val length = mHomeTabBuild!!.mTabHost.tabWidget.tabCount
        for (i in 0 until length) {
            val currentTab = mViewBinding.tabhost.currentTab
            changeTabColorImpl(currentTab, true)
            if (i != currentTab) {
                changeTabColorImpl(i, false)
            }
        }
    }

    /**
     * Tints the left compound drawable of the tab's SimpleMenuItem, or removes the tint with a
     * null list. The index must be a valid tab, and the icon must have a left drawable, otherwise
     * the call fails.
     */
    fun changeTabColorImpl(index: Int, select: Boolean) {
        val tabView =
            mViewBinding.tabhost.tabWidget.getChildTabViewAt(index).findViewById<SimpleMenuItem>(R.id.ivTabIcon)!!
        val compoundDrawable = tabView.compoundDrawables[0]
        if (select) {
            compoundDrawable.setTint(resources.getColor(R.color.colorPrimary))
        } else {
            compoundDrawable.setTintList(null)
        }
    }

    /**
     * Runs in the activity's own coroutine scope on the main dispatcher. Any exception, including
     * a failed upload, closes the splash, so the screen never stays on the overlay.
     */
    fun addSplash() {
        launch(Dispatchers.Main) {
            try {
                val api = KoinJavaComponent.get<MainApi>(MainApi::class.java)
                // The Android ID falls back to the serial number when the lookup throws or returns
                // null. If both are missing, an empty string is sent.
                var androidId: String? = try {
                    Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (androidId == null) {
                    androidId = DevicesId.getSerialNum(application)
                }
                // Sends brand, model, SDK string, release, screen size formatted as "width*height"
                // (for example "1080*2340"), IDs, SIM operator name and network state.
                val params = MainApi.UploadDeviceParams(
                    Build.BRAND,
                    Build.MODEL,
                    Build.VERSION.SDK,
                    Build.VERSION.RELEASE,
                    "${application.resources.displayMetrics.widthPixels}*${application.resources.displayMetrics.heightPixels}",
                    androidId ?: "",
                    DevicesId.getImei(application) ?: "",
                    (application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simOperatorName,
                    AppUtils.getNetworkState(application)
                )
                // The server id is stored before the ad is requested. If the upload throws, no ad
                // is shown and the catch closes the splash.
                MyApplication.mDeviceId = api.uploadDeviceInfo(params).id
                // Click, dismissal and total failure all call closeSplash. Its visibility check
                // makes a second call return at once.
                AdHelperSplash.realShow(
                    this@HomeActivity,
                    "splash",
                    null,
                    findViewById<FrameLayout>(R.id.adContainer)!!,
                    object : SplashListener {
                        override fun onAdClicked(providerType: String, adParams: Map<String, Any>?) {
                            super.onAdClicked(providerType, adParams)
                            closeSplash()
                        }

                        override fun onAdDismissed(providerType: String) {
                            closeSplash()
                        }

                        override fun onAdFailedAll() {
                            closeSplash()
                        }
                    })
            } catch (e: Exception) {
                closeSplash()
            }
        }
    }

    /**
     * The GONE check makes this run only once per visible overlay. handleBundle action 1 makes the
     * overlay visible again to re-arm it.
     */
    fun closeSplash() {
        if (mViewBinding.splashLayout.visibility == View.GONE) {
            return
        }
        mViewBinding.splashLayout.visibility = View.GONE
        // Waits 300 ms, builds the tabs, handles the update, then waits 3 s before the
        // first-launch check. If the coroutine is cancelled during a delay, the catch returns and
        // the reward dialog is skipped.
        launch {
            try {
                delay(300)
                initTab()
                onSplashFinished()
                delay(3 * 1000)
            } catch (e: Exception) {
                return@launch
            }
            try {
                // The first-launch flag is cleared before the dialog is shown. The dialog
                // therefore appears at most once while these preferences persist, even if showing
                // it throws.
                val singleSp = this@HomeActivity.getSharedPreferences("xxx-single", Context.MODE_PRIVATE)
                val firstLaunch = singleSp.getBoolean("sp_first_launch", true)
                if (firstLaunch) {
                    singleSp.edit().putBoolean("sp_first_launch", false).apply()
                }
                if (firstLaunch) {
                    // Accepting logs an analytics event, opens VideoAdActivity and returns true.
                    GiveIntegralDialog({
                        StatService.onEvent(this@HomeActivity, "open_video_ad", "启动送积分", 1, null)
                        VideoAdActivity.start(this@HomeActivity)
                        true
                    }).show(supportFragmentManager, GiveIntegralDialog::class.java.simpleName)
                }
            } catch (e: Exception) {
            }
        }
        // Posted to the decor view, so light status-bar mode is applied after the work already
        // queued on the main thread.
        window.decorView.post {
            QMUIStatusBarHelper.setStatusBarLightMode(this@HomeActivity)
        }
    }

    /**
     * Handles only a stored update that is not forced; a forced one is left in KeepTaskUnique. It
     * clears the bean and completes the UPDATE task, then wraps the bean in a CommonResponse with
     * the UPDATE code. That response goes to GlobalErrorHandle, the same path a server response
     * takes.
     */
    private fun onSplashFinished() {
        val force = KeepTaskUnique.getInstance().mUpdateBean?.force ?: false
        if (KeepTaskUnique.getInstance().mUpdateBean != null && !force) {
            val updateBean = KeepTaskUnique.getInstance().mUpdateBean
            updateBean.force = false
            val response = CommonResponse(updateBean, NetConfig.ERROR_CODE.UPDATE.code, "", null)
            KeepTaskUnique.getInstance().mUpdateBean = null
            KeepTaskUnique.getInstance().completeTask(NetConfig.ERROR_CODE.UPDATE)
            Timber.d("app:update:from start api $updateBean")
            val moshi by inject<Moshi>()
            GlobalErrorHandle(this, response, moshi).handle()
        }
    }

    /**
     * Asks for phone-state and fine-location permissions with request code 100 on API 23 and
     * above; lower versions make no runtime request.
     */
    fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                arrayOf("android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION"),
                100
            )
        }
    }

    /**
     * key_action values: 1 shows the splash and runs addSplash again, 2 finishes, 3 switches to
     * key_tab_index only once tabs exist and the index is not negative, 4 rebuilds the tab
     * fragments.
     */
    fun handleBundle(bundle: Bundle) {
        // A missing key_action reads as 0, which matches no branch, so nothing happens.
        when (bundle.getInt("key_action", 0)) {
            1 -> {
                // Making the overlay visible again lets closeSplash pass its GONE check a second
                // time.
                mViewBinding.splashLayout.visibility = View.VISIBLE
                launch {
                    addSplash()
                }
            }
            2 -> finish()
            3 -> {
                val tabIndex = bundle.getInt("key_tab_index", -1)
                if (tabIndex >= 0 && mHomeTabBuild != null) {
                    mViewBinding.tabhost.currentTab = tabIndex
                }
            }
            4 -> {
                // Drop all tab fragments and rebuild the current one
                val tabHost = mViewBinding.tabhost
                // Does nothing when the host has no fragment manager or no tabs yet.
                if (tabHost.mFragmentManager != null) {
                    val tabs = tabHost.mTabs
                    if (tabs != null && tabs.size > 0) {
                        val transaction = tabHost.mFragmentManager!!.beginTransaction()
                        for (info in tabs) {
                            val fragment = info.fragment
                            if (fragment != null) {
                                transaction.remove(fragment)
                                info.fragment = null
                            }
                        }
                        // The removals and the current tab's rebuild share one transaction.
                        // commitAllowingStateLoss lets it commit even after state is saved, for
                        // example when it is reached from onNewIntent.
                        tabHost.doTabChanged(tabHost.currentTabTag, transaction)
                        transaction.commitAllowingStateLoss()
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // The window is made translucent, so the fake bar is given the status-bar height to keep
        // content below it.
        findViewById<View>(R.id.fakeStatusBar)!!.layoutParams.height =
            QMUIStatusBarHelper.getStatusbarHeight(this)
        // Extras are handled before the tabs exist, so action 3 at launch has no effect.
        intent?.extras?.let {
            handleBundle(it)
        }
        StatService.setAppChannel(this, getChannel(this).toString(), true)
        StatService.start(this)
        StatService.onEvent(this, "launch", getPackAppId(this).toString(), 1, null)
        // Index changes published by the view model call switchTab, which is ignored until initTab
        // has run.
        mViewModel.lHomeTabIndex.observe(this@HomeActivity) { index ->
            switchTab(index)
        }
        val singleSp = getSharedPreferences("xxx-single", Context.MODE_PRIVATE)
        // Until sp_agree_protocol is true, every launch shows the consent dialog instead of
        // calling addSplash. The buttons hand the dialog to PrivacyDialogClickListener with 0 or
        // 1.
        val agree = singleSp.getBoolean("sp_agree_protocol", false)
        if (!agree) {
            val binding = DialogUserProtocolBinding.inflate(layoutInflater)
            binding.tvProtocol.text = getString(R.string.procotol, "灰螺")
            var index = 0
            val spannableString = SpannableString(binding.tvProtocol.text)
            // Every match of the pattern in the formatted protocol text is colored, underlined and
            // made clickable. The first match opens the privacy page (type 1) and every later
            // match opens the user agreement (type 2).
            val pattern = Pattern.compile("点击链接")
            val matcher: Matcher = pattern.matcher(spannableString)
            val color = ContextCompat.getColor(this, R.color.colorPrimary)
            while (matcher.find()) {
                index++
                val start: Int = matcher.start()
                val end: Int = matcher.end()
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    UnderlineSpan(),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val i = if (index == 1) {
                    1
                } else {
                    2
                }
                spannableString.setSpan(
                    ProtocolClickableSpan(i),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // LinkMovementMethod is needed for the ClickableSpans to receive taps. It is set
                // only if at least one match was found.
                binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
            }
            binding.tvProtocol.text = spannableString
            val builder = AlertDialog.Builder(this)
            builder.setView(binding.root)
            builder.setCancelable(false)
            val alertDialog = builder.create()
            // The transparent window background lets the dialog layout's own background show.
            val transparent = ContextCompat.getColor(alertDialog.context, android.R.color.transparent)
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(transparent))
            alertDialog?.show()
            val attributes = alertDialog?.window?.attributes
            val height = attributes?.height
            // The width is set after show() to 78% of the screen width, for example 1080 px gives
            // 842 px. The height is kept from the window attributes.
            alertDialog.window?.setLayout((QMUIDisplayHelper.getScreenWidth(alertDialog.context) * 0.78F).toInt(), height!!)
            binding.tvNotAgree.setOnClickListener(PrivacyDialogClickListener(0, this, alertDialog))
            binding.tvAgree.setOnClickListener(PrivacyDialogClickListener(1, this, alertDialog))
        } else {
            addSplash()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only logs the new configuration; nothing is rebuilt here.
        Timber.d("$TAG onConfigurationChanged() called with: newConfig = [$newConfig]")
    }

    override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(intent)
        // Extras from an intent delivered to the existing instance go through the same
        // handleBundle actions as at creation.
        newIntent?.extras?.let {
            handleBundle(it)
        }
    }

    /**
     * Times in milliseconds of the previous and current unconsumed back presses.
     */
    private var mAgoPress = 0L
    private var mCurrPress = 0L

    /**
     * Back first goes to the current tab fragment's onKeyBack. If the fragment does not consume
     * it, a slid tab bar is animated back instead. Both of these steps happen only for a
     * BaseVMFragment; otherwise the double-press exit check runs.
     */
    override fun onBackPressed() {
        val currentTabFragment = mViewBinding.tabhost.currentTabFragment
        if (currentTabFragment != null && currentTabFragment is BaseVMFragment<*, *>) {
            if (currentTabFragment.onKeyBack(false)) {
                return
            } else if (resetTranslateTab()) {
                return
            }
        }

        mCurrPress = System.currentTimeMillis()
        // Presses at 10,000 and 12,500 ms differ by 2,500, which is under 3,000, so the activity
        // finishes. At 10,000 and 13,500 ms the toast is shown again.
        if (mCurrPress - mAgoPress < 3000) {
            finishActivity(this)
        } else {
            toast(
                "再按一次退出" + resources.getString(R.string.app_name))
        }
        // Updated on every unconsumed press, so each press starts a new 3-second window.
        mAgoPress = mCurrPress
    }

    private fun finishActivity(activity: Activity?) {
        // Returns without setting a result when the activity is null or already finishing.
        if (activity == null || activity.isFinishing) {
            Timber.d("IntentUtils activity is null or is finishing")
            return
        }
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    /**
     * Animates the tab bar's translationY back to 0 over 300 ms and returns true when it was
     * offset. It returns false otherwise, and also runs on every tab change.
     */
    fun resetTranslateTab(): Boolean {
        return if (mViewBinding.tabLayout.translationY != 0F) {
            val animator = ObjectAnimator.ofFloat(
                mViewBinding.tabLayout,
                "translationY",
                mViewBinding.tabLayout.translationY,
                0F
            )
            animator.duration = 300
            animator.start()
            true
        } else {
            false
        }
    }

    /**
     * protocolType 1 opens the bundled privacy.html. Any other value opens service.html, both
     * through ActivityWebPageActivity.startAssets.
     */
    inner class ProtocolClickableSpan(val protocolType: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (protocolType == 1) {
                ActivityWebPageActivity.startAssets(
                    this@HomeActivity,
                    "file:///android_asset/privacy.html",
                    "隐私政策"
                )
            } else {
                ActivityWebPageActivity.startAssets(
                    this@HomeActivity,
                    "file:///android_asset/service.html",
                    "用户协议"
                )
            }
        }
    }
}
