/*
 * A view model that adds no members to BaseViewModel and is built from an Application.
 */
package com.simple.dl.module.activity

import android.app.Application
import com.peldevia.base.arch.BaseViewModel

class ActivityWebPageViewModel(application: Application) : BaseViewModel(application)
