/*
 * Declares per-AdType storage of a use count and the last provider name, leaving the backing store
 * to implementations.
 */
package com.zalbetia.togetherad.core.utils.strategy.storage

import com.zalbetia.togetherad.core.utils.AdType

/**
 * 根据广告类型保存使用的广告次数和广告平台
 * */
interface LoadHistoryStorage {

  fun saveUsedCount(adType: AdType, count: Int)

  fun getUsedCount(adType: AdType): Int

  fun saveUsedProvide(adType: AdType, provide: String?)

  fun getLastUsedProvider(adType: AdType): String?
}
