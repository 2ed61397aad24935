/*
 * View model for the chat screen, adding nothing to its base.
 */
package com.simple.dl.module.home.video.chat

import android.app.Application
import com.peldevia.base.arch.BaseViewModel

class ChatViewModel(application: Application) : BaseViewModel(application) {
}
