/*
 * Holds one nullable flag that defaults to true when it is omitted.
 */
package com.simple.dl.data.bean

data class StartConf(
    val isOpenAppCenter: Boolean? = true//打开软件中心
)
