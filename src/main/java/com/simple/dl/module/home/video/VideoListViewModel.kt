/*
 * Loads video pages starting from a page number kept in shared preferences, and saves each page it
 * fetches. Videos get running ids, ad placeholders are mixed in when ads are on, and every second
 * load-more waits for a watched ad through oIsNeedShowWatchAdDialog and oHasWatchedAd.
 */
package com.simple.dl.module.home.video

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableBoolean
import com.simple.dl.data.bean.VideoInfo
import com.simple.dl.data.bean.profile.UserManager
import com.simple.dl.data.net.MainApi
import com.peldevia.base.arch.list.BaseListViewModel

class VideoListViewModel(private val mainApi: MainApi, application: Application)
    : BaseListViewModel<VideoInfo>(application) {

    val oIsNeedShowWatchAdDialog = ObservableBoolean(false)

    var oHasWatchedAd = false
    var mIsNeedAutoPlay = true //视频列表固定可自动播放
    var mIsLoading = false

    // 起始页码从本地取
    val mStartPage: Int by lazy {
        // Read only once, so pages saved by loadList don't move the base page while this instance
        // lives.
        getApplication<Application>()
            .getSharedPreferences("xxx-single", Context.MODE_PRIVATE).getInt("sp_video_page", 1)
    }

    override suspend fun loadList(): List<VideoInfo> {

        val videoList = ArrayList<VideoInfo>()
        videoList.addAll(
            mainApi
                .getVideoList(
                    MainApi.PageParams(
                        mStartPage + pageIndex,
                        "gaoxiao"
                    )
                )
                .apply {
                    // Example: mStartPage 3, pageIndex 0, index 0 gives the id (3+0-1)*9+0+1 = 19.
                    forEachIndexed { index, videoInfo ->
                        videoInfo.id = (mStartPage + pageIndex - 1) * 9 + index + 1L
                    }
                }
        )
        //记录每次上啦，用的参数mStartPage+pageIndex
        getApplication<Application>().getSharedPreferences("xxx-single", Context.MODE_PRIVATE)
            .edit().putInt("sp_video_page",mStartPage + pageIndex).apply()

        // 视频页添加广告item
        if (UserManager.mAdIsOpen) {
            (1..videoList.size / 3).forEach {
                // The range end is fixed before anything is inserted, so nine videos give ads at
                // 3, 7 and 11, one after every three videos.
                videoList.add(it - 1 + 3 * (it), VideoInfo(uri = ""))
            }
        }

        // Reached only after a successful fetch, so if getVideoList throws, the flag is not
        // cleared here.
        mIsLoading = false

        return videoList
    }


    override fun onLoadMore() {
        // Example: a pageIndex of 2 or 4 needs a watched ad, which is then used up, while 0, 1 and
        // 3 load straight away.
        if (pageIndex != 0 && pageIndex % 2 == 0) {
            if (oHasWatchedAd) {
                oHasWatchedAd = false
                super.onLoadMore()
            } else {
                oIsNeedShowWatchAdDialog.set(true)
            }
        } else {
            super.onLoadMore()
        }
    }
}
