/*
 * Orders Pairs by their second component, read as a Number and truncated to Int.
 */
package com.zalbetia.togetherad.core.utils.strategy

import kotlin.comparisons.compareValues

/**
 * 按 Pair 的 second 升序比较
 * */
class CalculationComparator<T: Any> : Comparator<T> {

  override fun compare(o1: T?, o2: T?): Int {
    return compareValues(((o1 as Pair<*, *>).second as Number).toInt(), ((o2 as Pair<*, *>).second as Number).toInt())
  }
}
