/*
 * Routes a click inside a home block by the runtime type of the item tagged on the clicked view.
 * It starts the matching detail page, game list, web page or download action from the given
 * fragment.
 */
package com.simple.dl.module.home.block

import android.view.View
import androidx.fragment.app.Fragment
import com.simple.dl.data.adapter.BASE_REAL_URL_CACHE
import com.simple.dl.data.adapter.getFullUrl
import com.simple.dl.data.bean.MarketInfo
import com.simple.dl.data.bean.block.BaseBlock
import com.simple.dl.data.bean.block.BigBannerBlockContent
import com.simple.dl.data.bean.block.menu.LinkMenu
import com.simple.dl.data.bean.block.menu.TagMenu
import com.simple.dl.module.activity.ActivityWebPageActivity
import com.simple.dl.module.home.game.detail.AppDetailFragment
import com.simple.dl.module.home.game.list.GameListFragment
import com.simple.dl.utils.ApkClickHandler
import com.peldevia.apk.ApkEngine
import com.peldevia.net.NetConfig
import com.teigan.brett.R
import org.koin.java.KoinJavaComponent

/**
 * Opens what a click inside a block points at. A sub-item view carries its item under
 * R.id.item_data_sub_tag (BlockBindingAdapter); a click on the block's title bar carries none and
 * opens the block's "more" tag.
 */
fun onBlockClickHandler(fragment: Fragment, view: View?, block: BaseBlock<*>) {
    // A null view also gives a null tag, so that click takes the branch for the block's more tag.
    when (val subItem = view?.getTag(R.id.item_data_sub_tag)) {
        is MarketInfo -> if (view?.id == R.id.bt_android) {
            // The ApkEngine is resolved through Koin on each such click.
            ApkClickHandler.handleMarkClick(fragment, subItem, KoinJavaComponent.inject<ApkEngine>(ApkEngine::class.java).value)
        } else {
            AppDetailFragment.start(fragment, subItem)
        }
        is BigBannerBlockContent -> AppDetailFragment.start(fragment, subItem.app)
        is TagMenu -> GameListFragment.start(fragment, subItem.tag.title, true, block.title)
        is LinkMenu -> subItem.uri?.let { ActivityWebPageActivity.start(fragment, it.getFullUrl(BASE_REAL_URL_CACHE, NetConfig.domain), subItem.title) }
        is String -> GameListFragment.start(fragment, subItem, true, block.title)
        // If the block has no more tag, nothing happens. Likewise, a LinkMenu without a uri opens
        // nothing.
        null -> block.content.getMoreTag()?.let { GameListFragment.start(fragment, it, true, block.title) }
        else -> BlockClickHandlerOnBlockClickHandler3(subItem).invoke()
    }
}
