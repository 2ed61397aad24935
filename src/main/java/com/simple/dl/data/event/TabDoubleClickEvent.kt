/*
 * Carries the position of a double-clicked tab.
 */
package com.simple.dl.data.event

class TabDoubleClickEvent(val tabPosition: Int) {
}
