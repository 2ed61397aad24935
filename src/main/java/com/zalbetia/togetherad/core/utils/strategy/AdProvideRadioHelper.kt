package com.zalbetia.togetherad.core.utils.strategy

import com.zalbetia.togetherad.core.utils.strategy.storage.LoadHistoryStorage

/**
 * 根据上次使用的广告平台获取其使用比例以及本次的加载顺序
 * */
internal class AdProvideRadioHelper (
  var loadHistoryStorage: LoadHistoryStorage
) { companion object }
