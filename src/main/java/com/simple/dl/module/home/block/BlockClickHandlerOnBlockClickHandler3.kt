/*
 * Callback that logs the given block sub item at debug level when invoked.
 */
package com.simple.dl.module.home.block

import timber.log.Timber

class BlockClickHandlerOnBlockClickHandler3(
    val blockSubItem: Any?
) :
    Function0<Unit> {
    override fun invoke() {
        Timber.d("onGameListClick not find MarketInfo find $blockSubItem")
    }
}
