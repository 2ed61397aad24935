/*
 * Plays one video at a time inside a scrolling list by moving a single ExoPlayer between the
 * PlayerViews of the list items. listenRecyclerViewScrollVideoPlay wires up three things: a
 * lifecycle observer, a scroll listener and a volume callback. When scrolling stops,
 * computeWhichVideoNeedPlayed picks the first item whose cover is more than half visible and hands
 * it to setCurVideo. setCurVideo retargets the player, builds an HLS or progressive source and
 * prepares it. The player listener shows or hides the view, saves and restores positions in a map
 * shared by every manager, and can advance through the posted play list when a video ends.
 */
package com.simple.dl.module.home.video

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.appbar.AppBarLayout
import com.simple.dl.data.adapter.getRealVideoUrl
import com.simple.dl.data.bean.VideoInfo
import com.simple.dl.module.home.job.spPut
import com.teigan.brett.R
import kotlin.math.abs
import kotlin.math.max
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * Owns one lazily built player plus a main-thread ticker. releasePlayer must run when the manager
 * is discarded; the lifecycle observer does this on ON_DESTROY.
 */
class ListVideoPlayManager(
    private val context: Context,
    type: ListVideoPlayManagerType = ListVideoPlayManagerType.None
) {

    enum class ListVideoPlayManagerType {
        None, RecyclerView, Other
    }

    /**
     * 用于监听视频是否正在播放
     */
    interface VideoIsPlayingListener {
        fun onIsPlayingChanged(isPlaying: Boolean)
    }

    /**
     * Both members live on the companion, so every manager shares the mute state and the saved
     * positions, which are keyed by VideoInfo id and hold positions in milliseconds.
     */
    companion object {
        /**
         * Starts from the "volume_switcher" entry in the "SYS" preferences, defaulting to true.
         * mVolumeChangedCallback writes every later change back to preferences.
         */
        val mVolumeSwitcher by lazy {
            ObservableBoolean(
                KoinJavaComponent.inject<Application>(Application::class.java).value
                    .getSharedPreferences("SYS", Context.MODE_PRIVATE)
                    .getBoolean("volume_switcher", true)
            )
        }

        /**
         * 用于记录播放到的位置
         */
        val mVideoSeekMap = mutableMapOf<Long,Long>()
    }

    var mCurVideoInfo: VideoInfo? = null
    var mCurPlayerView: PlayerView? = null
    /**
     * Read only when a video ends and mAutoPlayNext is true. It must be posted by then, because
     * the end handler dereferences it with !!.
     */
    private var mPlayList: List<Pair<VideoInfo, PlayerView>>? = null
    var mVideoIsPlayingListener: VideoIsPlayingListener? = null
    /**
     * Set when the lifecycle paused a playing video. While it is true, setCurVideo prepares new
     * videos without starting them.
     */
    var mIsPause: Boolean = false
    /**
     * Once a restored position has been sought, this stays true so that later stops do not hide
     * the view. setCurVideo and resumeCurVideo clear it, so the next start seeks to the saved
     * position again.
     */
    var mIsSeeking: Boolean = false
    /**
     * Holds the player's own volume captured at build, and is restored whenever the switcher is
     * on.
     */
    var mVolume = 0F
    private var mAutoPlayNext = false
    var mIsLoop = false

    fun postVideoPlayList(list: List<Pair<VideoInfo, PlayerView>>?) {
        mPlayList = list
    }

    fun autoPlayNext(isPlayAutoNext: Boolean) {
        mAutoPlayNext = isPlayAutoNext
    }

    fun isLoop(isLoop: Boolean) {
        mIsLoop = isLoop
    }

    /**
     * Shared with AppBarOffsetListener, which compares each new offset against it to ignore small
     * movements.
     */
    private var mPreAppBarLayoutOffset = 0

    /**
     * Plays the video of the list item that is mostly on screen whenever the list stops scrolling,
     * follows [owner]'s lifecycle (pause, resume, release) and the volume switcher.
     */
    fun listenRecyclerViewScrollVideoPlay(owner: LifecycleOwner, recyclerView: RecyclerView, getVideoInfo: (position: Int) -> VideoInfo?) {
        // The scroll listener chooses a video only after scrolling settles, and the volume
        // callback stays registered until releasePlayer removes it.
        owner.lifecycle.addObserver(VideoListLifecycleObserver())
        recyclerView.addOnScrollListener(RecyclerScrollListener(this, recyclerView, getVideoInfo))
        mVolumeSwitcher.addOnPropertyChangedCallback(mVolumeChangedCallback)
    }

    class AppBarOffsetListener(
        private val manager: ListVideoPlayManager,
        private val recyclerView: RecyclerView,
        private val getVideoInfo: (position: Int) -> VideoInfo?
    ) : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, offSet: Int) {
            // Only a change of more than 10 since the last handled offset triggers a check. The
            // stored offset moves only then, so small steps add up. For example, going from 0 to
            // -12 rechecks.
            if (abs(manager.mPreAppBarLayoutOffset - offSet) > 10) {
                manager.mPreAppBarLayoutOffset = offSet
                computeWhichVideoNeedPlayed(manager, recyclerView, getVideoInfo)
            }
        }
    }

    class RecyclerScrollListener(
        private val manager: ListVideoPlayManager,
        private val recyclerView: RecyclerView,
        private val getVideoInfo: (position: Int) -> VideoInfo?
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // A state of 0 is RecyclerView.SCROLL_STATE_IDLE, so no choice is made while the list
            // is still moving.
            if (newState == 0) {
                computeWhichVideoNeedPlayed(manager, recyclerView, getVideoInfo)
            }
        }
    }

    /**
     * Ticks every 1000 ms on the main looper from the moment the manager is built, updating the
     * current item's remaining time.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler(context.mainLooper) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                if (mVideoPlayer.playWhenReady) {
                    mCurVideoInfo?.apply {
                        val duration = this.duration
                        // duration is in seconds and currentPosition is in milliseconds. For
                        // example, duration 30 at position 12500 gives 12500 / 1000 = 12, and 30 -
                        // 12 = 18. A null duration gives 0.
                        restSeconds.set((if (duration != null) duration - mVideoPlayer.currentPosition / 1000 else 0F).toInt())
                    }
                }
                // The tick reschedules itself, so it runs until releasePlayer clears the handler's
                // queue.
                sendEmptyMessageDelayed(0, 1000)
            }
            super.handleMessage(msg)
        }
    }.apply {
        sendEmptyMessageDelayed(0, 1000)
    }

    inner class VideoListLifecycleObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            // Records the pause only if something was playing, so that resuming does not start a
            // video the user had not been watching.
            if (mVideoPlayer.playWhenReady) {
                mIsPause = true
                pauseCurVideo()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            if (mIsPause) {
                mIsPause = false
                resumeCurVideo()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            try {
                releasePlayer()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    var mIsNoVideoItem = true

    fun resumeCurVideo() {
        // When no item qualified on the last check, resuming does nothing. Clearing mIsSeeking
        // makes the next start seek to the saved position.
        if (!mIsNoVideoItem) {
            mIsSeeking = false
            mVideoPlayer.playWhenReady = true
        }
    }

    fun pauseCurVideo() {
        mVideoPlayer.playWhenReady = false
    }

    fun releasePlayer() {
        // The ticker is stopped first so that it cannot query the player after it has been
        // released.
        mHandler.removeCallbacksAndMessages(null)
        mVideoPlayer.stop(false)
        mVideoPlayer.release()
        mVolumeSwitcher.removeOnPropertyChangedCallback(mVolumeChangedCallback)
    }

    /**
     * The player is built on first access, which may be the first tick or the first setCurVideo
     * call.
     */
    val mVideoPlayer: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(context)
            .setBandwidthMeter(DefaultBandwidthMeter.Builder(context).build())
            .setLoadControl(DefaultLoadControl())
            .setTrackSelector(
                DefaultTrackSelector(
                    context,
                    AdaptiveTrackSelection.Factory()
                )
            ).build().apply {
                // Seeks snap to the nearest sync frame, so a restored position can land slightly
                // away from the saved one.
                setSeekParameters(SeekParameters.CLOSEST_SYNC)
                addListener(object : Player.EventListener {

                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        Timber.d("onIsPlayingChanged, isPlaying: $isPlaying-${mCurPlayerView?.visibility}")
                        super.onIsPlayingChanged(isPlaying)
                        mVideoIsPlayingListener?.onIsPlayingChanged(isPlaying)
                        if (isPlaying) {
                            // On the first start after a switch or resume, the view is shown and
                            // the saved position for this id is sought. Setting mIsSeeking stops
                            // the brief stop caused by the seek from hiding the view again.
                            if (!mIsSeeking) {
                                mCurPlayerView?.visibility = View.VISIBLE
                                    //获取历史播放进度
                                    mCurVideoInfo?.apply {
                                        mIsSeeking = true
                                        mVideoSeekMap[id]?.also {
                                            mVideoPlayer.seekTo(it)
                                        }
                                    }
                            }
                            mCurPlayerView?.keepScreenOn = true
                        } else {
                            if (!mIsSeeking) {
                                mCurPlayerView?.visibility = View.GONE
                            }
                            //记录播放进度
                            mCurVideoInfo?.apply {
                                // Every transition out of playing (pause, end, switch) saves the
                                // position, and the next start for that id restores it.
                                mVideoSeekMap[id] = mVideoPlayer.currentPosition
                            }
                            mCurPlayerView?.keepScreenOn = false
                        }
                    }

                    override fun onPlayerError(error: ExoPlaybackException) {
                        Timber.d("onPlayerError, error: $error")
                        super.onPlayerError(error)
                        mCurPlayerView?.visibility = View.GONE
                        mCurPlayerView?.keepScreenOn = false
                    }

                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        // At the end the player rewinds to 0 and hides. With auto-play on, it
                        // walks the list to the current item and plays the one after it. After the
                        // last item nothing further plays, and return leaves this callback because
                        // forEach is inline.
                        if (playbackState == Player.STATE_ENDED) {
                            mVideoPlayer.seekTo(0)
                            mCurPlayerView?.visibility = View.GONE
                            mVideoPlayer.playWhenReady = false
                            //自动播放下一个
                            if (mAutoPlayNext) {
                                mPlayList!!.apply {
                                    val iterator = iterator()
                                    iterator.forEach {
                                        if (it.first == mCurVideoInfo) {
                                            if (iterator.hasNext()) {
                                                val next = iterator.next()
                                                setCurVideo(
                                                    this@ListVideoPlayManager,
                                                    next.first,
                                                    next.second
                                                )
                                            }
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
                // Captures the player's initial volume before any mute is applied.
                mVolume = volume
            }
    }

    /**
     * Shared by both the HLS and progressive sources that setCurVideo builds.
     */
    val mDataSourceFactory = run {
        val userAgent = Util.getUserAgent(context, "game")
        DefaultDataSourceFactory(
            context,
            userAgent,
            DefaultBandwidthMeter.Builder(context).build()
        )
    }

    private val mVolumeChangedCallback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                sender?.apply {
                    // Reacts only to the shared switcher. The volume becomes mVolume or 0, and the
                    // new state is persisted.
                    if (this == mVolumeSwitcher) {
                        if (mVolumeSwitcher.get()) {
                            mVideoPlayer.volume = mVolume
                        } else {
                            mVideoPlayer.volume = 0F
                        }
                        context.spPut("volume_switcher", mVolumeSwitcher.get())
                    }
                }
            }
        }

}

/**
 * 视频列表中，当前需要播放的视频
 */
fun computeWhichVideoNeedPlayed(manager: ListVideoPlayManager, recyclerView: RecyclerView, getVideoInfo: (position: Int) -> VideoInfo?) {
    val lm = recyclerView.layoutManager
    // Without a LinearLayoutManager the visible range cannot be read, so playback just pauses.
    if (lm !is LinearLayoutManager) {
        manager.pauseCurVideo()
        return
    }
    val first = lm.findFirstVisibleItemPosition()
    val end = lm.findLastVisibleItemPosition()
    // first is -1 when nothing is laid out, in which case the loop is skipped and playback pauses.
    if (first > -1 && first <= end) {
        for (i in first..end) {
            val info: VideoInfo? = getVideoInfo(i)
            if (info != null) {
                // Positions between first and last visible are assumed to have a view.
                val holder: View = lm.findViewByPosition(i)!!
                val cover = holder.findViewById<ImageView>(R.id.cover)
                val playerView = holder.findViewById<PlayerView>(R.id.exoPlayerView)
                if (cover != null && playerView != null) {
                    val rect = Rect()
                    val localVisibleRect = cover.getLocalVisibleRect(rect)
                    Timber.d("rect:$rect,height:${cover.height}")
                    // Takes the first item from the top whose visible cover height is more than
                    // half its full height. For a 200 px cover, 120 visible plays, while exactly
                    // 100 does not.
                    if (localVisibleRect && rect.height() > cover.height / 2) {
                        setCurVideo(manager, info, playerView)
                        manager.mIsNoVideoItem = false
                        return
                    }
                }
            }
        }
    }
    // Reached when no visible item qualified, so resumeCurVideo will not restart anything until a
    // later check finds one.
    manager.mIsNoVideoItem = true
    manager.pauseCurVideo()
}

/**
 * Switches the shared player to videoInfo in playerView, or simply resumes if that pair is already
 * current. With fromItem set on the same video, mIsSeeking is cleared so the next start seeks to
 * the saved position.
 */
fun setCurVideo(
    manager: ListVideoPlayManager,
    videoInfo: VideoInfo,
    playerView: PlayerView,
    fromItem: Boolean = false
) {
    //暂停和非暂停下
    val sameVideo = manager.mCurVideoInfo != null && manager.mCurVideoInfo!! == videoInfo
            && manager.mCurPlayerView == playerView
    if (sameVideo) {
        if (fromItem) {//手动浏览过该页面
            manager.mIsSeeking = false
        }
        if (!manager.mVideoPlayer.playWhenReady) {
            manager.mVideoPlayer.playWhenReady = true
        }
        return
    }
    // Everything below runs only for a different video or view.
    manager.mIsSeeking = false

    manager.mVideoPlayer.volume = if (ListVideoPlayManager.mVolumeSwitcher.get()) {
        manager.mVolume
    } else 0F

    manager.mVideoPlayer.playWhenReady = false

    manager.mVideoPlayer.repeatMode =
        if (manager.mIsLoop) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF

    // Stopping with reset clears the old source and position before the surface moves.
    manager.mVideoPlayer.stop(true)

    // Moves the player's output from the previous view, possibly null, to the new one.
    PlayerView.switchTargetView(
        manager.mVideoPlayer,
        manager.mCurPlayerView,
        playerView
    )
    manager.mCurVideoInfo = videoInfo
    manager.mCurPlayerView = playerView
    // uri must be non-null. A URL containing ".m3u8" selects HLS; anything else is played
    // progressively.
    val realVideoUrl = getRealVideoUrl(videoInfo.uri!!)
    val mediaSource: MediaSource = if (realVideoUrl.contains(".m3u8")) {
        HlsMediaSource.Factory(manager.mDataSourceFactory).setAllowChunklessPreparation(false)
            .createMediaSource(Uri.parse(getRealVideoUrl(videoInfo.uri!!)))
    } else {
        ProgressiveMediaSource.Factory(manager.mDataSourceFactory, DefaultExtractorsFactory())
            .createMediaSource(Uri.parse(realVideoUrl))
    }

    //进行播放
    manager.mVideoPlayer.prepare(mediaSource)
    // Honors a lifecycle pause, so the video stays prepared but does not start.
    if (!manager.mIsPause) {
        manager.mVideoPlayer.playWhenReady = true
    }

    // Keeps the largest unmuted volume seen. For example, mVolume 0 and player volume 1 give 1,
    // while a muted player at 0 leaves mVolume unchanged.
    manager.mVolume = max(manager.mVolume, manager.mVideoPlayer.volume)
}
