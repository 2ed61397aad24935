/*
 * Two tests on the profile tab. One checks the integral and coin figures across exchanges; the
 * other opens each profile screen and unlocks withdraw with a reward ad. Three helpers chain
 * together. exchange switches to the task tab, clicks its exchange button and confirms the
 * CommonDialog. It then hands the activity start it caused to watchAd, which builds that
 * VideoAdActivity and advances the main looper until the ad finishes. profile switches back to tab
 * 4 and returns the fragment's data binding, whose text fields are the figures asserted on.
 * Balances are set beforehand with SpHelper by adding the difference to the wanted value.
 */
package com.simple.dl.module.home.profile

import com.simple.dl.module.ScreenTestSupport
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.simple.dl.databinding.FragmentProfileBindingImpl
import com.simple.dl.module.ScreenTestSupport.fragment
import com.simple.dl.module.ScreenTestSupport.idleUntil
import com.simple.dl.module.ScreenTestSupport.nextStarted
import com.simple.dl.module.ScreenTestSupport.openHome
import com.simple.dl.module.ScreenTestSupport.openNext
import com.simple.dl.module.ad.video.VideoAdActivity
import com.simple.dl.module.home.HomeActivity
import com.simple.dl.module.home.job.JobFragment
import com.simple.dl.utils.SpHelper
import com.teigan.brett.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The profile tab's figures and screens, the exchange, and the reward-ad screen's result. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointAppAtServer() = ScreenTestSupport.pointAppAtServer()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Runs the reward-ad screen [started] asks for until it finishes (ads are off: after a second). */
    private fun watchAd(started: Intent): Activity {
        // Fails early if the started intent is not for the reward-ad screen.
        assertEquals(VideoAdActivity::class.java.name, started.component!!.className)
        // setup() drives the activity through create, start and resume.
        val ad = Robolectric.buildActivity(VideoAdActivity::class.java, started).setup().get()
        // idleFor runs main-looper tasks posted with a delay of up to two seconds, which covers
        // the ad's one-second finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(ad.isFinishing)
        return ad
    }

    /**
     * Called again after each exchange, so the figures are read from the profile fragment's
     * current view.
     */
    private fun profile(home: HomeActivity): FragmentProfileBindingImpl {
        home.switchTab(4)
        idleUntil()
        // getBinding returns the binding attached to that root view, or null if there is none; !!
        // then fails the test.
        return DataBindingUtil.getBinding<FragmentProfileBindingImpl>(home.fragment<ProfileFragment>().requireView())!!
    }

    /** The header's exchange (here on the task tab): its dialog, then the reward ad. */
    private fun exchange(home: HomeActivity) {
        home.switchTab(3)
        val job = home.fragment<JobFragment>()
        job.requireView().findViewById<View>(R.id.exchange)!!.performClick()
        idleUntil()
        (job.childFragmentManager.findFragmentByTag("CommonDialog") as DialogFragment)
            .requireView().findViewById<View>(R.id.gotoSpeedDownload)!!.performClick()
        // nextStarted yields the intent of the activity the confirm click started.
        watchAd(nextStarted())
    }

    @Test
    fun figuresAndExchangeUpToTheCoinCap() {
        val home = openHome(4)
        // Adding 1500 minus the current integral leaves exactly 1500, whatever earlier steps left
        // behind.
        SpHelper.addIntegral(home, 1500 - SpHelper.getIntegral(home))
        SpHelper.addAmount(home, -SpHelper.getAmount(home))
        var figures = profile(home)
        assertEquals("1500", figures.redpackIntegral.text.toString())
        assertEquals("0", figures.redpackAmount.text.toString())

        // 100 integral make a coin.
        exchange(home)
        // The 1500 integral became 15 coins, with 0 integral left.
        figures = profile(home)
        assertEquals("0", figures.redpackIntegral.text.toString())
        assertEquals("15", figures.redpackAmount.text.toString())
        // Only whole hundreds are spent: the rest of the integral stays.
        SpHelper.addIntegral(home, 250)
        // 250 integral spends 200 for 2 coins: the amount goes from 15 to 17 and 50 integral
        // stays.
        exchange(home)
        figures = profile(home)
        assertEquals("50", figures.redpackIntegral.text.toString())
        assertEquals("17", figures.redpackAmount.text.toString())

        // Coins stay below 300: an exchange past that is refused and the integral stays.
        SpHelper.addIntegral(home, 2000 - SpHelper.getIntegral(home))
        SpHelper.addAmount(home, 290 - SpHelper.getAmount(home))
        // 2000 integral would be worth 20 coins, and 290 + 20 = 310, so the exchange is refused.
        exchange(home)
        figures = profile(home)
        assertEquals("2000", figures.redpackIntegral.text.toString())
        assertEquals("290", figures.redpackAmount.text.toString())
    }

    @Test
    fun eachScreenOpensAndWorksAndTheAdUnlocksWithdraw() {
        val figures = profile(openHome(4))

        figures.qa.performClick()
        val setting = openNext(SettingActivity::class.java)
        setting.findViewById<View>(R.id.clear)!!.performClick()
        // The clear button sets the cache label to "0M" synchronously.
        assertEquals("0M", setting.findViewById<TextView>(R.id.cache)!!.text.toString())

        figures.info.performClick()
        val feedback = openNext(FeedbackActivity::class.java)
        feedback.findViewById<EditText>(R.id.content)!!.setText("下载太慢")
        feedback.findViewById<View>(R.id.submit)!!.performClick()
        assertEquals("感谢你的反馈", ShadowToast.getTextOfLatestToast())

        // mboundView5 and mboundView3 are the generated binding's views for the unnamed profile
        // entries.
        figures.mboundView5.performClick()
        val progress = openNext(WithdrawProgressActivity::class.java)
        progress.findViewById<View>(R.id.back)!!.performClick()
        assertTrue(progress.isFinishing)

        // Withdraw starts locked; the reward ad comes back RESULT_OK for request 1, which unlocks it.
        figures.mboundView3.performClick()
        val withdraw = openNext(WithdrawActivity::class.java)
        val lock = withdraw.findViewById<ViewGroup>(R.id.lockLayout)!!
        assertEquals(View.VISIBLE, lock.visibility)
        lock.getChildAt(0).performClick()
        // The shadow records the intent and request code passed to startActivityForResult.
        val request = shadowOf(withdraw).nextStartedActivityForResult
        assertEquals(1, request.requestCode)
        val ad = watchAd(request.intent)
        assertEquals(Activity.RESULT_OK, shadowOf(ad).resultCode)
        // receiveResult matches the recorded request by its intent and delivers the ad's result
        // code and data to the withdraw screen's onActivityResult.
        shadowOf(withdraw).receiveResult(request.intent, shadowOf(ad).resultCode, shadowOf(ad).resultIntent)
        assertEquals(View.GONE, lock.visibility)
    }
}
