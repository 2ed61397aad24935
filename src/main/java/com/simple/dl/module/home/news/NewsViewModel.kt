/*
 * Adds nothing to BaseViewModel and only passes the application up.
 */
package com.simple.dl.module.home.news

import android.app.Application
import com.peldevia.base.arch.BaseViewModel

class NewsViewModel(application: Application) : BaseViewModel(application)
