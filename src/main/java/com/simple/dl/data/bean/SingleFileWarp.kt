/*
 * Wraps one MarketInfo, handing it to FileWarp with the tag "single".
 */
package com.simple.dl.data.bean

data class SingleFileWarp(val panData: MarketInfo?) : FileWarp("single", panData)
