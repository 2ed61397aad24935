/*
 * Contract for items that expose an icon and a title.
 */
package com.simple.dl.data.bean.block.menu

public interface Menu {
    public fun getShowIcon(): String?
    public fun getShowTitle(): String?
}
