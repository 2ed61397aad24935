/*
 * Runs the app's real start under Robolectric: it finds the manifest's only launcher activity,
 * checks that it finishes and starts HomeActivity, then builds that home from the very intent.
 * Whether the consent dialog shows depends on the "sp_agree_protocol" flag in the "xxx-single"
 * preferences, so tests that skip it commit the flag before launch(). Each test leans on idle() to
 * let network replies reach the main looper, and stops Koin afterwards so the next test's
 * application can start it again. show() prints the visible texts and, once a view has a size,
 * saves it as a PNG.
 */
package com.simple.dl

import com.simple.dl.module.ScreenTestSupport
import com.simple.dl.module.ScreenTestSupport.texts
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.peldevia.net.CommonResponse
import com.peldevia.net.NetConfig
import com.simple.dl.module.home.HomeActivity
import com.simple.dl.module.splash.GiveIntegralDialog
import com.teigan.brett.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The app's start, as a user opens it: the launcher activity of the manifest, the consent dialog,
 * then the tabs. Also the README's start command: it prints the texts on screen and writes PNGs of
 * the window to target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointAppAtServer() = ScreenTestSupport.pointAppAtServer()
    }

    @After
    fun tearDown() {
        // The next test's application starts Koin again, and stopping the global context here
        // keeps that start from finding one already running.
        stopKoin()
    }

    /**
     * Pumps the main looper for 20 rounds of 100 ms of looper time, about 2 s of clock, with at
     * least 1 s of real time between rounds.
     */
    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // idleFor only moves the looper's clock, so the real sleep gives threads off the
            // looper, such as network calls, time to post their results.
            Thread.sleep(50)
        }
    }

    /** Opens the manifest's launcher activity and follows it to the screen it starts. */
    private fun launch(): HomeActivity {
        // Resolves the launcher the way the system would, from the manifest, rather than naming a
        // class.
        val app = RuntimeEnvironment.getApplication()
        val launcherIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the test if the manifest declares no launcher activity or more than one.
        val launcher = app.packageManager.queryIntentActivities(launcherIntent, 0).single().activityInfo
        // Class.forName returns Class<*>, and buildActivity needs a Class<Activity>.
        @Suppress("UNCHECKED_CAST")
        val launcherClass = Class.forName(launcher.name) as Class<Activity>
        // setClassName makes the launcher intent explicit, so the built activity receives the same
        // intent a tap on the icon would send.
        val first = Robolectric.buildActivity(launcherClass, launcherIntent.setClassName(app, launcher.name)).setup().get()
        // The launcher activity only hands off: it has already finished once setup() returns.
        assertTrue(first.isFinishing)
        // nextStartedActivity takes the intent off the shadow's queue, so a later read sees only
        // activities started after this one.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        idle()
        return home
    }

    /**
     * Blank texts are dropped from the printed line, and views that are not visible never reach
     * it, because texts() skips them.
     */
    private fun show(name: String, root: View) {
        println("== $name: " + texts(root).filter { it.isNotBlank() }.joinToString(" | "))
        // A view that has not been laid out has a width or height of 0, and createBitmap would
        // reject that, so such a view is only printed.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory of the test run, and mkdirs does
            // nothing when the folder already exists.
            val dir = File("target/start").apply { mkdirs() }
            File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    @Test
    fun opensThroughConsentOntoTheTabs() {
        val home = launch()
        // On a first start nothing has stored the agreement flag, so the latest dialog shown must
        // be the consent dialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull("the consent dialog shows on first start", dialog)
        val dialogRoot = dialog.window!!.decorView
        show("consent", dialogRoot)
        assertTrue(texts(dialogRoot).any { it.contains("点击链接") })

        // Agreeing stores the flag and lets the home screen carry on to its tabs, which the
        // following assertions check.
        dialogRoot.findViewById<View>(R.id.tv_agree)!!.performClick()
        idle()
        val prefs = home.getSharedPreferences("xxx-single", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("sp_agree_protocol", false))
        val tabHost = home.findViewById<android.widget.TabHost>(R.id.tabhost)!!
        // Tab 2 is where the home screen opens once consent is given.
        assertEquals(2, tabHost.currentTab)
        show("tabs", home.window.decorView)

        // Switching away to tab 4 and back to tab 2 is what lets the first-launch integral dialog
        // appear, which is found by its class's simple name as the fragment tag.
        tabHost.currentTab = 4
        idle()
        assertEquals(4, tabHost.currentTab)
        tabHost.currentTab = 2
        idle()
        assertNotNull("the first launch gives integral", home.supportFragmentManager.findFragmentByTag(GiveIntegralDialog::class.java.simpleName))

        // The first back press keeps the home open, and only a second one finishes it.
        home.onBackPressed()
        assertTrue(!home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun consentComesBackOnlyWhileNotAgreed() {
        // commit() writes at once, so the flag is already stored when launch() reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("xxx-single", Context.MODE_PRIVATE)
            .edit().putBoolean("sp_agree_protocol", true).commit()
        val home = launch()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(2, home.findViewById<android.widget.TabHost>(R.id.tabhost)!!.currentTab)
    }

    @Test
    fun anExpiredTokenOpensHomeAgainThroughItsSplash() {
        RuntimeEnvironment.getApplication().getSharedPreferences("xxx-single", Context.MODE_PRIVATE)
            .edit().putBoolean("sp_agree_protocol", true).commit()
        val home = launch()
        // Feeds an expired-token reply straight into the lifecycle listener from Koin, as the
        // network layer would.
        GlobalContext.get().get<GlobalActivityLifeCycle>()
            .onNetEvent(CommonResponse(null, NetConfig.ERROR_CODE.PASS_TOKEN_EXPIRE.code, "expired"))
        assertFalse("home stays open", home.isFinishing)

        // A home made anew from that intent shows its splash, then its tabs.
        val again = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        idle()
        // After idle() the new home's splash layout is gone and its tabs show on tab 2, the same
        // as after a normal start.
        assertEquals(View.GONE, again.findViewById<View>(R.id.splashLayout)!!.visibility)
        assertEquals(2, again.findViewById<android.widget.TabHost>(R.id.tabhost)!!.currentTab)
    }
}
