/*
 * An immutable value holding one tab index, with equality and copying generated by the data class.
 */
package com.simple.dl.event

data class TabChangeEvent(val tabIndex: Int)
