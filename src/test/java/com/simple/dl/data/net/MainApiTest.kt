/*
 * Calls MainApi through the app's own Koin-built Retrofit, OkHttp and Moshi against the local
 * server started in @BeforeClass, and checks the parsed beans rather than raw JSON. The tests
 * cover the block page, search with facets and pages, app lookup and tag lists, and how a non-zero
 * reply status becomes both a RetrofitException and a network event. Each test gets the API from
 * the Koin of its own application, and tearDown stops Koin so the next application can start it
 * again.
 */
package com.simple.dl.data.net

import com.simple.dl.module.ScreenTestSupport
import android.os.Looper
import com.simple.dl.data.bean.BannerInfo
import com.simple.dl.data.bean.block.AdBlock
import com.simple.dl.data.bean.block.BannerListBlock
import com.simple.dl.data.bean.block.BigBannerBlock
import com.simple.dl.data.bean.block.GameListBlock
import com.simple.dl.data.bean.block.MenuListBlock
import com.simple.dl.data.bean.block.TagListBlock
import com.simple.dl.data.bean.block.menu.LinkMenu
import com.simple.dl.data.bean.block.menu.TagMenu
import com.simple.dl.data.bean.search.AppSearchResultDataItem
import com.simple.dl.data.bean.search.HotSearchSearchResultDataItem
import com.simple.dl.data.bean.search.RelativeSearchSearchResultDataItem
import com.peldevia.net.CommonResponse
import com.peldevia.net.RetrofitClient
import com.peldevia.net.exception.ErrorKind
import com.peldevia.net.exception.RetrofitException
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * MainApi through the app's own Retrofit, OkHttp and Moshi (Koin's netModule, started by MyApplication)
 * against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MainApiTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointAppAtServer() = ScreenTestSupport.pointAppAtServer()
    }

    /**
     * A getter, not a stored value, so each access reads the Koin of the application that is
     * running now.
     */
    private val api: MainApi get() = GlobalContext.get().get()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun blockPageParsesIntoItsBlockKinds(): Unit = runBlocking {
        val blocks = api.appBlock(MainApi.appBlockParams("app:index", 1))
        // Page 1 holds seven blocks, and each JSON block becomes its own subclass, so two game
        // lists give two GameListBlock entries.
        assertEquals(
            listOf(BannerListBlock::class, MenuListBlock::class, BigBannerBlock::class, GameListBlock::class,
                GameListBlock::class, TagListBlock::class, AdBlock::class),
            blocks.map { it::class }
        )
        val banners = blocks[0] as BannerListBlock
        // getMarketList flattens the banner entries into their apps, here ids 1 and 7.
        assertEquals(listOf(1L, 7L), banners.content.getMarketList().map { it.id })
        assertEquals(BannerInfo.TYPE_IMAGE, banners.content[0].banner.type)
        assertEquals("files/icon.png", banners.content[0].banner.imageInfo!!.uri)

        val menus = (blocks[1] as MenuListBlock).content
        assertEquals("休闲", (menus[0] as TagMenu).getShowTitle())
        assertEquals("files/h5.html", (menus[1] as LinkMenu).uri)
        assertEquals("活动", menus[1].getShowTitle())

        val big = (blocks[2] as BigBannerBlock).content
        assertEquals(listOf(2L), big.getMarketList().map { it.id })
        // The app's own rule: the download info is made from the app's packageName, size and url.
        assertEquals("com.example.app2", big.app.android!!.packageName)

        // The block keeps its raw type string, "app:list:line", next to its parsed content.
        val line = blocks[3] as GameListBlock
        assertEquals("app:list:line", line.type)
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L), line.content.getMarketList().map { it.id })
        assertEquals("休闲", line.content.getMoreTag())
        assertEquals(listOf("休闲", "清理", "小说", "视频"), (blocks[5] as TagListBlock).content.tag)
        assertEquals("csj", (blocks[6] as AdBlock).content.type)

        // Blocks come on one page only.
        assertTrue(api.appBlock(MainApi.appBlockParams("app:index", 2)).isEmpty())

        // A banner is written back in the shape it is read from; one of a kind this app doesn't know is read whole, as unknown.
        val bannerAdapter = GlobalContext.get().get<Moshi>().adapter(BannerInfo::class.java)
        // Reading back what the adapter wrote gives an equal banner, so BannerInfo's equality
        // covers every field the adapter writes.
        assertEquals(banners.content[0].banner, bannerAdapter.fromJson(bannerAdapter.toJson(banners.content[0].banner)))
        val banner = bannerAdapter.fromJson("""{"type":"gif","uri":"b.gif"}""")
        assertEquals(BannerInfo.TYPE_UNKNOWN, banner!!.type)
    }

    @Test
    fun searchGivesAppsHotAndRelativeWithFacetsAndPages(): Unit = runBlocking {
        val first = api.search(MainApi.SearchParams("下载快", "all", 1, 0))
        // Page 1 mixes 10 app items with exactly one hot-search item and one relative-search item.
        assertEquals(10, first.list.count { it is AppSearchResultDataItem })
        val hot = first.list.filterIsInstance<HotSearchSearchResultDataItem>().single()
        assertEquals(listOf("跑酷", "相机", "小说", "清理"), hot.entity)
        assertEquals(24, first.list.filterIsInstance<RelativeSearchSearchResultDataItem>().single().entity.size)
        // Each facet reports its own count: "all" is 24, which is the four categories of 6 added
        // together.
        assertEquals(listOf("all" to 24, "game" to 6, "tool" to 6, "video" to 6, "read" to 6),
            first.facet!!.map { it.name to it.searchCount })
        assertEquals(1, first.query.page)

        // A facet narrows the apps; later pages carry apps only.
        val tools = api.search(MainApi.SearchParams("下载快", "tool", 1, 0))
        // With the "tool" facet, page 1 holds only that category's six apps, ids 7 to 12.
        assertEquals((7L..12L).toList(), tools.list.map { (it as AppSearchResultDataItem).entity.id })
        val last = api.search(MainApi.SearchParams("下载快", "all", 3, 0))
        // 24 results at 10 a page give pages of ids 1 to 10 and 11 to 20, and page 3 holds the
        // last four, 21 to 24.
        assertEquals((21L..24L).toList(), last.list.map { (it as AppSearchResultDataItem).entity.id })
        // The reply repeats the query's facet, even on a page that has no facet list.
        assertEquals("all", last.query.facet)
    }

    @Test
    fun appByIdAndTagListEndsInAnEmptyPage(): Unit = runBlocking {
        val app = api.getApp(7)
        assertEquals("手机清理大师", app.title)
        assertEquals(listOf("清理", "相机"), app.tag!!.map { it.title })
        // Page 1 of a tag lists that tag's apps in the server's order.
        assertEquals(listOf(1L, 4L, 5L), api.getAppList(MainApi.GetAppParams("休闲", 1)).map { it.id })
        assertTrue(api.getAppList(MainApi.GetAppParams("休闲", 2)).isEmpty())
    }

    @Test
    fun nonZeroStatusReachesTheNetworkEventAndThrows() {
        val events = mutableListOf<CommonResponse>()
        // Replaces the client's network event listener with one that records every reply it is
        // given.
        GlobalContext.get().get<RetrofitClient>().networkEvent = object : RetrofitClient.NetworkEvent {
            override fun onNetEvent(commonResponse: CommonResponse) {
                events.add(commonResponse)
            }
        }
        // The API call is a suspend function, so it runs in runBlocking inside runCatching to
        // capture the exception.
        val error = runCatching { runBlocking { api.getApp(999) } }.exceptionOrNull()
        assertTrue(error is RetrofitException)
        error as RetrofitException
        assertEquals(ErrorKind.SERVER, error.errorKind)
        assertEquals(1, error.commonResponse!!.status)
        // The recorded event only arrives once the main looper runs, so the looper is idled before
        // the list is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1), events.map { it.status })
        // The event carries the server's own message, the same text the detail screen later shows
        // as a toast.
        assertEquals("应用不存在", events.single().msg)
    }
}
