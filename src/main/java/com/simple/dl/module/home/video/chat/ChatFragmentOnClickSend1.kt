/*
 * Confirm callback for the chat send dialog: it logs a stat event, opens the video ad with action
 * 8 and returns true.
 */
package com.simple.dl.module.home.video.chat

import android.view.View
import com.baidu.mobstat.StatService
import com.simple.dl.module.ad.video.VideoAdActivity

class ChatFragmentOnClickSend1(private val fragment: ChatFragment) : Function1<View?, Boolean> {


    override fun invoke(view: View?): Boolean {
        fragment.run {
            StatService.onEvent(
                context!!, "open_video_ad", "私密对话", 1, null
            )

            VideoAdActivity.start(activity!!, action = 8)
        }
        return true
    }
}
