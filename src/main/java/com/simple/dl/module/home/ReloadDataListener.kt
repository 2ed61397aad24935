package com.simple.dl.module.home

/**
 * A callback that receives a reload result as an untyped, nullable value.
 */
interface ReloadDataListener {

    fun reloadData(response: Any?)
}
