/*
 * Runs a paged list screen from start to finish under Robolectric. A test-only view model loads
 * the recommend list from MainApi, and a test-only fragment shows it with the app's list layout
 * and game row. Before any test, ScreenTestSupport points the app's network at a test server. The
 * test starts the fragment through IntentStarter, builds FragmentContainActivity from the recorded
 * intent, then drags at the end of the list to ask for each further page. idleUntil pumps the main
 * looper until the adapter reaches a size or state.
 */
package com.peldevia.base.arch.list

import com.simple.dl.module.ScreenTestSupport
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.base.arch.fragment.FragmentContainActivity
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.peldevia.base.arch.list.loadmore.LoadMoreState
import com.peldevia.base.util.IntentStarter
import com.simple.dl.data.bean.MarketInfo
import com.simple.dl.data.net.MainApi
import com.simple.dl.databinding.FragmentBaseListWithHeader2Binding
import com.simple.dl.module.ScreenTestSupport.idleUntil
import com.simple.dl.module.ScreenTestSupport.withText
import com.simple.dl.module.home.job.getChannel
import com.simple.dl.module.home.job.getPackAppId
import com.teigan.brett.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException

/** Test-only list model: the server stand-in's "apps like this one" list, page by page. */
class LikeAppsViewModel(application: Application) : BaseListViewModel<MarketInfo>(application) {
    /**
     * Sends pageIndex + 1 as the page, together with the channel and pack app id read from the
     * context.
     */
    override suspend fun loadList(): List<MarketInfo> = KoinJavaComponent.get<MainApi>(MainApi::class.java)
        .getRecommendAppList(MainApi.GetRecommendAppParams(getChannel(mContext), getPackAppId(mContext), pageIndex + 1))
}

/** Test-only list screen on the app's list layout and app row. */
class LikeAppsFragment : BaseListFragment<FragmentBaseListWithHeader2Binding, LikeAppsViewModel, MarketInfo>() {
    /**
     * Lazy, so the view model is made on first use, once the fragment is attached and
     * ViewModelProvider can use it.
     */
    override val mViewModel by lazy { ViewModelProvider(this).get(LikeAppsViewModel::class.java) }
    /**
     * Row clicks go to this fragment, and retries go to the base class's retryClickListener.
     */
    override val mAdapter = object : CommonAdapter<MarketInfo>(diffCallback, 17, 14, itemClickListener = this, onRetryClickListener = retryClickListener) {
        override fun getLayoutId(viewType: Int) = R.layout.item_game
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        // Starts the first page once the view exists; without this call the list would stay empty.
        mViewModel.onFetchData()
    }

    /**
     * Clicks do nothing, because the test never taps rows.
     */
    override fun onItemClick(view: View, item: MarketInfo, position: Int) {}
}

/** A paged list in FragmentContainActivity loads, appends on scrolling to its end and ends. */
@RunWith(RobolectricTestRunner::class)
class BaseListFragmentTest {

    companion object {
        /**
         * Points the app at the test server once, before any test's application is made.
         */
        @BeforeClass
        @JvmStatic
        fun pointAppAtServer() = ScreenTestSupport.pointAppAtServer()
    }

    @After
    fun tearDown() {
        // Stopping Koin lets the next test's application start it again.
        stopKoin()
    }

    /** Scrolls to the last row and drags up slowly there, as a user reaching the end of the list. */
    private fun dragAtEnd(list: RecyclerView) {
        // Jumps to the last row first, so the drag happens where the list checks for load-more.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        val t = SystemClock.uptimeMillis()
        val x = list.width / 2f
        val y = list.height / 2f
        // DOWN, then a MOVE 200 px up after 500 ms, then UP at the same spot after 1000 ms: a slow
        // upward drag toward the end.
        for ((action, at, dy) in listOf(Triple(MotionEvent.ACTION_DOWN, 0, 0f), Triple(MotionEvent.ACTION_MOVE, 500, -200f), Triple(MotionEvent.ACTION_UP, 1000, -200f))) {
            // All times count from the same base t, so the three events read as one gesture; the
            // final 0 is the meta state.
            val event = MotionEvent.obtain(t, t + at, action, x, y + dy, 0)
            list.dispatchTouchEvent(event)
            // Each event goes back to the platform's pool once it has been dispatched.
            event.recycle()
        }
    }

    @Test
    fun pagesUntilTheServerRunsOut() {
        val app = RuntimeEnvironment.getApplication()
        // Under Robolectric this only records the intent; the activity is built from it below.
        IntentStarter(app).startFragment(LikeAppsFragment::class.java)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FragmentContainActivity::class.java.name, intent.component!!.className)
        // setup() takes the activity to resumed, which attaches the fragment and starts its first
        // load.
        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        // single() also checks that exactly one fragment was added.
        val fragment = activity.supportFragmentManager.fragments.single() as LikeAppsFragment
        val adapter = fragment.mAdapter
        val list = fragment.mRecyclerView

        // 23 apps (all but the app's own, id 1), 10 to a page.
        idleUntil { adapter.currentList.size == 10 }
        // 23 apps at 10 a page arrive as pages of 10, 10 and 3, followed by an empty page.
        assertEquals(10, adapter.currentList.size)
        // A title from the first page is bound in a visible row.
        assertNotNull(withText(list, "方块消除"))

        dragAtEnd(list)
        idleUntil { adapter.currentList.size == 20 }
        assertEquals(20, adapter.currentList.size)
        // After a full page the footer is finished and ready for more, not at the end.
        assertEquals(LoadMoreState.STATE_FINISHED, adapter.loadMoreState)
        dragAtEnd(list)
        idleUntil { adapter.currentList.size == 23 }
        // The third page brings only 3 rows, yet the end is reported only after the empty page
        // that follows.
        assertEquals("学习助手", adapter.currentList.last().title)

        // The next page is empty: the footer reads the end, and no further page is asked for.
        dragAtEnd(list)
        idleUntil { adapter.loadMoreState == LoadMoreState.STATE_END }
        assertEquals(LoadMoreState.STATE_END, adapter.loadMoreState)
        // Scrolls again so the footer row is laid out and its text can be found.
        list.scrollToPosition(adapter.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(withText(list, "没有更多数据"))
        // With canLoadMoreOrPre false, further drags ask for nothing.
        assertEquals(false, fragment.mViewModel.canLoadMoreOrPre())

        // A request of this screen that fails shows its message over the list.
        fragment.mViewModel.executeWithPageState<Unit> { throw IOException("offline") }
        // Waits until the error view with the IO message is attached in the fragment's view tree.
        idleUntil { withText(fragment.requireView(), "网络IO错误") != null }
        assertNotNull(withText(fragment.requireView(), "网络IO错误"))
    }
}
