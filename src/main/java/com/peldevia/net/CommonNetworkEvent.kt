/*
 * Contract for passing a CommonResponse on to listeners and for judging whether a status code
 * means success.
 */
package com.peldevia.net

interface CommonNetworkEvent {

    fun handleCommonNetEvent(commonResponse: CommonResponse)

    fun isSuccess(status: Int): Boolean

}
