package com.simple.dl.module.home.love

import android.app.Application
import com.simple.dl.data.bean.Love
import com.peldevia.base.arch.list.BaseListViewModel

/**
 * List model of the love tab (fragment_love_tab, rows item_love bound to [Love]). MainApi has no
 * request for these items, so the list has no source and ends empty on its first load.
 */
class LoveListViewModel(application: Application) : BaseListViewModel<Love>(application) {

    override suspend fun loadList(): List<Love> = emptyList()
}
