package com.simple.dl.module.home.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.simple.dl.databinding.FragmentProfileBindingImpl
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.MainApiServer
import java.nio.file.Paths
import java.time.Duration

/** Issue 11: the profile tab's figures and screens, the exchange, and the reward-ad screen's result. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    companion object {
        private val server = MainApiServer(Paths.get("stubs/server"), 0)

        @BeforeClass
        @JvmStatic
        fun pointAppAtServer() {
            System.setProperty("api.domain", server.url())
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    private fun home(): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("xxx-single", Context.MODE_PRIVATE).edit().putBoolean("sp_agree_protocol", true).commit()
        return Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
            .also { idle() }
    }

    /** Runs the reward-ad screen [started] asks for until it finishes (ads are off: one second). */
    private fun watchAd(started: Intent): Activity {
        assertEquals(VideoAdActivity::class.java.name, started.component!!.className)
        val ad = Robolectric.buildActivity(VideoAdActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(ad.isFinishing)
        return ad
    }

    private fun profileBinding(home: HomeActivity): FragmentProfileBindingImpl {
        home.switchTab(4)
        idle()
        val profile = home.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        return DataBindingUtil.getBinding<FragmentProfileBindingImpl>(profile.requireView())!!
    }

    @Test
    fun figuresAndExchangeUpToTheCoinCap() {
        val home = home()
        SpHelper.addIntegral(home, 1500 - SpHelper.getIntegral(home))
        SpHelper.addAmount(home, -SpHelper.getAmount(home))
        var profile = profileBinding(home)
        assertEquals("1500", profile.redpackIntegral.text.toString())
        assertEquals("0", profile.redpackAmount.text.toString())

        // The header's exchange (here the task tab's) turns 100 integral into a coin after the ad.
        fun exchange() {
            home.switchTab(3)
            idle()
            val job = home.supportFragmentManager.fragments.filterIsInstance<JobFragment>().single()
            job.requireView().findViewById<View>(R.id.exchange)!!.performClick()
            idle()
            (job.childFragmentManager.findFragmentByTag("CommonDialog") as DialogFragment)
                .requireView().findViewById<View>(R.id.gotoSpeedDownload)!!.performClick()
            idle()
            watchAd(shadowOf(home).nextStartedActivity)
        }
        exchange()
        profile = profileBinding(home)
        assertEquals("0", profile.redpackIntegral.text.toString())
        assertEquals("15", profile.redpackAmount.text.toString())

        // Coins stop below 300: an exchange past that is refused and the integral stays.
        SpHelper.addIntegral(home, 2000)
        SpHelper.addAmount(home, 290 - SpHelper.getAmount(home))
        exchange()
        profile = profileBinding(home)
        assertEquals("2000", profile.redpackIntegral.text.toString())
        assertEquals("290", profile.redpackAmount.text.toString())
    }

    @Test
    fun eachScreenOpensAndWorksAndTheAdUnlocksWithdraw() {
        val home = home()
        val profile = profileBinding(home)
        fun open(view: View): Activity {
            view.performClick()
            val intent = shadowOf(home).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()
        }

        val setting = open(profile.qa)
        setting.findViewById<View>(R.id.clear)!!.performClick()
        assertEquals("0M", setting.findViewById<TextView>(R.id.cache)!!.text.toString())

        val feedback = open(profile.info)
        feedback.findViewById<EditText>(R.id.content)!!.setText("下载太慢")
        feedback.findViewById<View>(R.id.submit)!!.performClick()
        assertEquals("感谢你的反馈", ShadowToast.getTextOfLatestToast())

        val progress = open(profile.mboundView5)
        progress.findViewById<View>(R.id.back)!!.performClick()
        assertTrue(progress.isFinishing)

        // Withdraw starts locked; watching the ad comes back RESULT_OK, which unlocks it.
        val withdraw = open(profile.mboundView3)
        val lock = withdraw.findViewById<ViewGroup>(R.id.lockLayout)!!
        assertEquals(View.VISIBLE, lock.visibility)
        lock.getChildAt(0).performClick()
        val request = shadowOf(withdraw).nextStartedActivityForResult
        assertEquals(1, request.requestCode)
        val ad = watchAd(request.intent)
        assertEquals(Activity.RESULT_OK, shadowOf(ad).resultCode)
        shadowOf(withdraw).receiveResult(request.intent, shadowOf(ad).resultCode, shadowOf(ad).resultIntent)
        assertEquals(View.GONE, lock.visibility)
    }
}
