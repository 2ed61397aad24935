package com.zalbetia.togetherad.core.utils

/**
 * The ad kinds, one per AdHelper; load history is stored under each name.
 * */
enum class AdType {
  SPLASH, BANNER, INTER, REWARD, NATIVE
}
