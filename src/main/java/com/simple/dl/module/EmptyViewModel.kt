/*
 * A view model that adds no members to BaseViewModel and is built from an Application.
 */
package com.simple.dl.module

import android.app.Application
import com.peldevia.base.arch.BaseViewModel

class EmptyViewModel(application: Application) : BaseViewModel(application)
