/*
 * Checks that ad-load history written through SpLoadHistoryStorage is read back by a second
 * instance over the same shared preferences, and that CalculationComparator orders providers by
 * whole seconds.
 */
package com.zalbetia.togetherad.core.utils.strategy

import android.app.Application
import com.zalbetia.togetherad.core.utils.AdType
import com.zalbetia.togetherad.core.utils.strategy.storage.LoadHistoryStorage
import com.zalbetia.togetherad.core.utils.strategy.storage.SpLoadHistoryStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class LoadHistoryTest {

  @Test
  fun storedLoadHistoryReadsBack() {
    val context = RuntimeEnvironment.getApplication()
    val storage: LoadHistoryStorage = SpLoadHistoryStorage(context)
    // -1 marks a type with no stored count, while a stored 0, as for BANNER below, reads back as
    // 0.
    assertEquals(-1, storage.getUsedCount(AdType.SPLASH))
    storage.saveUsedCount(AdType.SPLASH, 3)
    storage.saveUsedProvide(AdType.SPLASH, "csj")
    storage.saveUsedCount(AdType.BANNER, 0)

    val reread = SpLoadHistoryStorage(context)
    assertEquals(3, reread.getUsedCount(AdType.SPLASH))
    assertEquals("csj", reread.getLastUsedProvider(AdType.SPLASH))
    assertEquals(0, reread.getUsedCount(AdType.BANNER))
    assertNull(reread.getLastUsedProvider(AdType.BANNER))
    // Reads the raw preference, which pins the file name ad_provide and the key count_SPLASH.
    assertEquals(3, context.getSharedPreferences("ad_provide", 0).getInt("count_SPLASH", 0))
    storage.saveUsedProvide(AdType.SPLASH, null)
    // A null written through one instance is seen by the other, so the two read shared stored
    // data.
    assertNull(reread.getLastUsedProvider(AdType.SPLASH))

    // Seconds are compared as Ints, so 2.7 and 2.2 are equal and keep their order.
    val ratios = listOf("gdt" to 2.7, "csj" to 1.2, "baidu" to 2.2).sortedWith(CalculationComparator())
    assertEquals(listOf("csj", "gdt", "baidu"), ratios.map { it.first })
  }
}
