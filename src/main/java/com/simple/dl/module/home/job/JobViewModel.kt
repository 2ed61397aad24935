/*
 * A view model that exposes one observable string, oTime, for screens to observe and update.
 */
package com.simple.dl.module.home.job

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.peldevia.base.arch.BaseViewModel

class JobViewModel(application: Application) : BaseViewModel(application) {

    @JvmField var oTime = MutableLiveData<String>()

}
