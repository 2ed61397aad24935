package com.simple.dl.utils

import android.content.Context

/** The application context, set by MyApplication at start. */
object AppContext {
    lateinit var INSTANCE: Context
}
