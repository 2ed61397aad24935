/*
 * Declares the suspending loadList that BaseListViewModel runs on each load.
 */
package com.peldevia.base.arch.list

interface ListPresenter<T> {

    suspend fun loadList(): List<T>
}
