package com.simple.dl.module

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import com.simple.dl.module.home.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.MainApiServer
import java.nio.file.Paths
import java.time.Duration

/** What the screen tests share: the looper, the texts on screen and the screens the app starts. */
object ScreenTestSupport {

    /** One server stand-in for all screen tests: the app keeps the full URLs it has made once. */
    private val server by lazy { MainApiServer(Paths.get("stubs/server"), 0) }

    /** Call from @BeforeClass, before the application starts. */
    fun pointAppAtServer() {
        System.setProperty("api.domain", server.url())
    }

    /** Runs the main looper (and its clock) while the server stand-in answers: until [done], or a short while. */
    fun idleUntil(done: (() -> Boolean)? = null): Boolean {
        repeat(if (done == null) 10 else 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done?.invoke() == true) return true
            Thread.sleep(20)
        }
        return done == null
    }

    /** Like [idleUntil], failing with [what] when [done] doesn't come. */
    fun await(what: String, done: () -> Boolean) {
        if (!idleUntil(done)) throw AssertionError("timed out: $what")
    }

    /** The visible texts under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        view is QMUIQQFaceView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The visible view under [view] that shows [text]. */
    fun withText(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    /** The row of [list] that shows [text]. */
    fun rowWithText(list: ViewGroup, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }

    /** The list item under [root] that shows [text], from the innermost list that has one. */
    fun itemWithText(root: View, text: String): View {
        fun lists(view: View): List<RecyclerView> = when (view) {
            is RecyclerView -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) } + view
            is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
            else -> emptyList()
        }
        return lists(root).firstNotNullOf { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) } }
    }

    /** A finger drawn up across [view], as a user pulls a list on. */
    fun swipeUp(view: View) {
        val x = view.width / 2f
        val from = view.height * 0.8f
        val time = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, from, 0))
        for (step in 1..10) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x, from - step * view.height * 0.06f, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x, from - view.height * 0.6f, 0))
        idleUntil()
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
