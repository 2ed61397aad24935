/*
 * Adds nothing to BaseViewModel; NewsUseTemplateFragment uses its inherited page state.
 */
package com.simple.dl.module.home.news

import android.app.Application
import com.peldevia.base.arch.BaseViewModel

class NewsUseTemplateViewModel(application: Application) : BaseViewModel(application) {

}
