/*
 * Holds icon, type, uri and title for menu entries of any other type.
 */
package com.simple.dl.data.bean.block.menu

open class AnyMenu(
    override var icon: String?,
    override var type: String?,
    val uri: String?,
    val title: String?,
) : BaseMenu(icon, type)
