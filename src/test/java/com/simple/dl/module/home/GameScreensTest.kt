/*
 * Opens screens the way the app does: a screen is started through the app's own starters, its
 * intent is taken with openNext, and fragment() waits for its fragment to attach. Data comes over
 * the network from the local server, so every check first waits with await or idleUntil. Most
 * tests check both the view model's data and the texts that reach the screen, since a RecyclerView
 * binds its rows after its data changes. The tall w360dp-h1600dp qualifier gives lists room to lay
 * out more rows, which the counts of children rely on. Koin is stopped after each test so the next
 * application can start it.
 */
package com.simple.dl.module.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.simple.dl.data.bean.MarketInfo
import com.simple.dl.module.ScreenTestSupport
import com.simple.dl.module.ScreenTestSupport.await
import com.simple.dl.module.ScreenTestSupport.fragment
import com.simple.dl.module.ScreenTestSupport.idleUntil
import com.simple.dl.module.ScreenTestSupport.itemWithText
import com.simple.dl.module.ScreenTestSupport.nextStarted
import com.simple.dl.module.ScreenTestSupport.openNext
import com.simple.dl.module.ScreenTestSupport.rowWithText
import com.simple.dl.module.ScreenTestSupport.swipeUp
import com.simple.dl.module.ScreenTestSupport.texts
import com.simple.dl.module.ScreenTestSupport.withText
import com.simple.dl.module.activity.ActivityWebPageActivity
import com.simple.dl.module.home.application.ApplicationFragment
import com.simple.dl.module.home.block.BlockListFragment
import com.simple.dl.module.home.game.detail.AppDetailFragment
import com.simple.dl.module.home.game.list.GameListFragment
import com.peldevia.base.arch.fragment.FragmentContainActivity
import com.peldevia.base.util.IntentStarter
import com.teigan.brett.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** App detail, a tag's game list, the category tabs and the block feed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class GameScreensTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointAppAtServer() = ScreenTestSupport.pointAppAtServer()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * A getter, so each test reads the application Robolectric made for it.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun tagListPagesToItsEndAndOpensDetailWithRelatedApps() {
        GameListFragment.start(app, "休闲", true, "标签")
        // openNext checks that the intent started FragmentContainActivity before building it.
        val games = openNext(FragmentContainActivity::class.java).fragment<GameListFragment>()
        val list = games.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waits for the last of the three titles, so the whole first page is on screen before the
        // data is compared.
        await("first page") { texts(list).contains("像素冒险") }
        assertEquals(listOf("星际跑酷", "极速赛车", "像素冒险"), games.mViewModel.dataList.map { it.title })

        // Asking for the next page finds the end of the tag.
        swipeUp(list)
        // After the empty second page, the list shows its end-of-data footer and keeps its three
        // rows.
        await("end of list") { texts(list).contains("没有更多数据") }
        assertEquals(3, games.mViewModel.dataList.size)

        // A row opens the app's detail: its data and the apps of its category.
        rowWithText(list, "极速赛车").performClick()
        val detail = openNext(FragmentContainActivity::class.java).fragment<AppDetailFragment>()
        val root = detail.requireView()
        // Waits until the related list shows its header, which appears only once the category's
        // apps have loaded.
        await("related apps") { texts(root.findViewById(R.id.recommendRecycleView)!!).contains("大家还下载了") }
        val shown = texts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("极速赛车", "极速赛车，游戏类应用，体积小，下载快。")))
        val related = texts(root.findViewById(R.id.recommendRecycleView)!!)
        assertTrue(related.toString(), related.containsAll(listOf("星际跑酷", "方块消除", "开心农场")))
        // The related list leaves out the app being shown.
        assertTrue(!related.contains("极速赛车"))
    }

    @Test
    fun unknownAppShowsTheServersError() {
        // No app has id 999 on the server, so the detail load fails with the server's status.
        IntentStarter(app).withData("id", 999).startFragment(AppDetailFragment::class.java)
        openNext(FragmentContainActivity::class.java).fragment<AppDetailFragment>()
        await("error toast") { ShadowToast.getLatestToast() != null }
        // The toast shows the server's message as it is, not a generic error.
        assertEquals("应用不存在", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun categoryTabsShowEachCategorysApps() {
        IntentStarter(app).startFragment(ApplicationFragment::class.java)
        val categories = openNext(FragmentContainActivity::class.java).fragment<ApplicationFragment>()
        val tabs = categories.requireView().findViewById<TabLayout>(R.id.tabLayout)!!
        // The tabs are built from the server's categories, so their count is only there after
        // loading.
        await("tabs") { tabs.tabCount == 4 }
        assertEquals(listOf("游戏", "工具", "影音", "阅读"), (0 until 4).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = categories.requireView().findViewById<ViewPager>(R.id.viewPager)!!
        val chips = categories.requireView().findViewById<RecyclerView>(R.id.category)!!
        // Re-read on every call, since the pager's current fragment changes when a tab is
        // selected.
        fun page() = categories.mCurrentFragment as GameListFragment
        await("games") { texts(page().requireView()).contains("水果忍者") }
        // The chips begin with the category itself, followed by its sub-categories.
        await("game chips") { texts(chips) == listOf("游戏", "休闲", "益智", "动作", "跑酷") }

        // A chip reloads the page with its sub-category and is marked; the category's own chip brings it all back.
        itemWithText(chips, "跑酷").performClick()
        // The rows shown under the banner are the page's data, in order, each opening its own app.
        fun rows() = page().mRecyclerView.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.name) != null } }
        fun titles() = rows().map { it.findViewById<TextView>(R.id.name)!!.text.toString() }
        // The view model updates first and the rows bind later, so the test waits for the data and
        // then for the titles.
        await("跑酷 only") { page().mViewModel.dataList.map { it.title } == listOf("开心农场", "极速赛车") }
        idleUntil { titles() == listOf("开心农场", "极速赛车") }
        assertEquals(listOf("开心农场", "极速赛车"), titles())
        rows()[1].performClick()
        // Clicking the second row starts a screen whose "app" extra carries that row's own app.
        assertEquals("极速赛车", (nextStarted().extras!!.get("app") as MarketInfo).title)
        // The selected chip is disabled, while the others, the category's own chip included, stay
        // enabled.
        assertTrue(!withText(chips, "跑酷")!!.isEnabled && withText(chips, "游戏")!!.isEnabled)
        itemWithText(chips, "游戏").performClick()
        // The category's own chip brings back all six games.
        await("all games") { page().mViewModel.dataList.size == 6 }
        fun games() = page().mViewModel.dataList.map { it.title }
        idleUntil { titles() == games() }
        assertEquals(games(), titles())

        tabs.getTabAt(1)!!.select()
        // Selecting tab 1 must both move the pager and load the tool category's page before its
        // titles are checked.
        await("tools") { pager.currentItem == 1 && texts(page().requireView()).contains("计算器") }
        assertEquals(listOf("手机清理大师", "美颜相机", "极速输入法", "文件管家", "手电筒", "计算器"), page().mViewModel.dataList.map { it.title })
        await("tool chips") { texts(chips) == listOf("工具", "清理", "相机", "输入法") }
    }

    @Test
    fun blockFeedShowsEveryBlockTypeAndOpensWhatItsItemsPointAt() {
        IntentStarter(app).startFragment(BlockListFragment::class.java)
        val feed = openNext(FragmentContainActivity::class.java).fragment<BlockListFragment>()
        val list = feed.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // All seven blocks are laid out at once only because the screen is tall.
        await("blocks") { list.childCount == 7 }
        // One row per block type, each in its own parent layout.
        val layouts = (0 until 7).map { feed.mAdapter.getLayoutId(feed.mAdapter.getItemViewType(it)) }
        assertEquals(
            listOf(R.layout.item_block_parent_image_banner, R.layout.item_block_parent_common, R.layout.item_block_parent_common,
                R.layout.item_block_parent_common, R.layout.item_block_parent_common, R.layout.item_block_parent_tag,
                R.layout.item_block_parent_ad_third_part),
            layouts
        )
        val shown = texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("休闲", "活动", "今日推荐", "方块消除", "热门游戏", "极速赛车", "实用工具", "极速输入法", "清理", "小说")))

        // A tag opens its game list, a link its web page, an app its detail, "更多" the block's tag.
        fun row(title: String) = rowWithText(list, title)
        // The row with "视频" is the tag block, and its "清理" tag opens a game list for that tag.
        itemWithText(row("视频"), "清理").performClick()
        idleUntil()
        assertEquals("清理", nextStarted().getStringExtra("tag"))
        itemWithText(list, "活动").performClick()
        idleUntil()
        val link = nextStarted()
        assertEquals(ActivityWebPageActivity::class.java.name, link.component!!.className)
        // The link's relative "files/h5.html" becomes a full URL, so only the ending is checked.
        assertTrue(link.getStringExtra("activity_webpage_url")!!.endsWith("/files/h5.html"))
        itemWithText(row("热门游戏"), "极速赛车").performClick()
        idleUntil()
        assertEquals("极速赛车", (nextStarted().extras!!.get("app") as MarketInfo).title)
        // The click is handled by the parent of the "更多" text, not by the text view itself.
        withText(row("热门游戏"), "更多")!!.let { (it.parent as View).performClick() }
        idleUntil()
        // "更多" opens the tag of the block's content, "休闲", the same value the API test reads
        // through getMoreTag.
        assertEquals("休闲", nextStarted().getStringExtra("tag"))
    }
}
