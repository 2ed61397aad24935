package com.simple.dl.module

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.simple.dl.module.home.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the screen tests share: the looper, the texts on screen and the screens the app starts. */
object ScreenTestSupport {

    /** Runs the main looper (and its clock) while the server stand-in answers, until [done]. */
    fun idleUntil(done: () -> Boolean = { false }): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The visible texts under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The visible view under [view] that shows [text]. */
    fun withText(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    /** The intent of the activity the app started last. */
    fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!

    /** Creates and shows the activity the app started last, as the system would. */
    fun <T : Activity> openNext(cls: Class<T>): T {
        val intent = nextStarted()
        check(intent.component!!.className == cls.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The fragment of type [F] the activity shows, once it is there. */
    inline fun <reified F : Fragment> FragmentActivity.fragment(): F {
        idleUntil { supportFragmentManager.fragments.any { it is F } }
        return supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /** The home screen past the consent dialog and the splash, on tab [index]. */
    fun openHome(index: Int): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("xxx-single", Context.MODE_PRIVATE).edit()
            .putBoolean("sp_agree_protocol", true).putBoolean("sp_first_launch", false).commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        idleUntil { home.findViewById<View>(com.teigan.brett.R.id.splashLayout)!!.visibility == View.GONE }
        idleUntil { home.supportFragmentManager.fragments.isNotEmpty() }
        home.switchTab(index)
        idleUntil()
        return home
    }
}
