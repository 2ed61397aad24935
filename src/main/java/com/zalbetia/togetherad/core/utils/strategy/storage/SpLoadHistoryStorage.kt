/*
 * Implements LoadHistoryStorage on the ad_provide SharedPreferences file. Each value is keyed by
 * the AdType name with a count_ or provide_ prefix.
 */
package com.zalbetia.togetherad.core.utils.strategy.storage

import android.content.Context
import android.content.SharedPreferences
import com.zalbetia.togetherad.core.utils.AdType

/**
 * 用 SharedPreferences 来进行存储的管理器
 * */
class SpLoadHistoryStorage(val context: Context) : LoadHistoryStorage {

  fun getAdShareP(context: Context): SharedPreferences {
        return context.getSharedPreferences("ad_provide", Context.MODE_PRIVATE)
  }

  override fun getLastUsedProvider(adType: AdType): String? {

        return getAdShareP(context).getString("provide_" + adType.name, null)
  }

  override fun getUsedCount(adType: AdType): Int {

        // Returns -1 when no count was ever saved for that type.
        return getAdShareP(context).getInt("count_" + adType.name, -1)
  }

  override fun saveUsedCount(adType: AdType, count: Int) {

        // apply() writes to disk asynchronously, but a read right after it already sees the new
        // value in memory.
        getAdShareP(context).edit().putInt("count_" + adType.name, count).apply()
  }

  override fun saveUsedProvide(adType: AdType, provide: String?) {

        getAdShareP(context).edit().putString("provide_" + adType.name, provide).apply()
  }
}
