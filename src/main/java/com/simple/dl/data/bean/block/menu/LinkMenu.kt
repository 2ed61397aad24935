/*
 * Menu entry with a uri, shown under its own title instead of the placeholder.
 */
package com.simple.dl.data.bean.block.menu

class LinkMenu(
    override var icon: String?,
    override var type: String?,
    val uri: String?,
    val title: String?,
) : BaseMenu(icon, type){

    override fun getShowTitle(): String?{
        return title
    }

}
