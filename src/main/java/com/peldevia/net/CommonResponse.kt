/*
 * Holds one response's payload, status code, optional message and optional conversation object.
 */
package com.peldevia.net

data class CommonResponse(val result: Any?, val status: Int, val msg: String?, val conversation:Any? = null)
