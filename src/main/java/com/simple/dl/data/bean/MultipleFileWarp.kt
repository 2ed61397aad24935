/*
 * Wraps PanFiles data, passing "multiple" and that data to FileWarp.
 */
package com.simple.dl.data.bean

data class MultipleFileWarp(val panData: PanFiles) : FileWarp("multiple", panData)
