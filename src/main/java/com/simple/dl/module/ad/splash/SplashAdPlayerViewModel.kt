/*
 * An empty view model paired with the splash ad activity; it holds no state.
 */
package com.simple.dl.module.ad.splash

import android.app.Application
import com.peldevia.base.arch.BaseViewModel

class SplashAdPlayerViewModel(application: Application) : BaseViewModel(application) {

}
