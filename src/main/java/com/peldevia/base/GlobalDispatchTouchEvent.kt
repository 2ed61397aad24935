/*
 * A global list of listeners that BaseActivity notifies for every touch event it dispatches.
 */
package com.peldevia.base

import android.view.MotionEvent

object GlobalDispatchTouchEvent {

    val listenerList: MutableList<GlobalDispatchTouchEventListener> = ArrayList()

    interface GlobalDispatchTouchEventListener{
        fun dispatchTouchEvent(ev: MotionEvent?)
    }
}
