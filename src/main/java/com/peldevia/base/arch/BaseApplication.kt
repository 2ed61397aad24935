/*
 * Application base class whose onCreate only calls the platform implementation.
 */
package com.peldevia.base.arch

import android.app.Application

open class BaseApplication: Application() {

    override fun onCreate() {
        super.onCreate()
    }
}
