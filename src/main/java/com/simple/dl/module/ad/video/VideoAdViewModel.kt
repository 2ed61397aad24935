package com.simple.dl.module.ad.video

import android.app.Application
import com.peldevia.base.arch.BaseViewModel

/**
 * 视频广告
 */
class VideoAdViewModel(application: Application) : BaseViewModel(application){

}
