/*
 * Holds a page state with an optional message, cause and load type. showMsg turns these into text
 * for the user: an explicit msg comes first, then text chosen from the throwable's type, then a
 * fixed client-error fallback.
 */
package com.peldevia.base.arch

import com.peldevia.net.exception.ErrorKind
import com.peldevia.net.exception.RetrofitException
import com.peldevia.utils.LogUtils
import java.io.IOException
import retrofit2.HttpException

data class PageState(
    val pageStateType: PageStateType,
    var msg: String? = null,
    var throwable: Throwable? = null,
    var loadType: LoadType = LoadType.FETCH
) : Cloneable {


    /**
     * A shallow copy, so the copy shares the same throwable reference.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Worked out again on every read, and msg wins even when a throwable is set. Example: msg null
     * and HttpException code 404 gives "HTTP错误，404".
     */
    val showMsg
        get() = msg ?: throwable?.run {
            when (this) {
                is RetrofitException -> {
                    // Only NETWORK, DATA_PARSE and SERVER have their own texts; any other kind
                    // uses the else text.
                    when (errorKind) {
                        /* 网络IO不可用 */
                        ErrorKind.NETWORK -> {
                            "遇到错误"
                        }
                        /* 数据转换错误 */
                        ErrorKind.DATA_PARSE -> {
                            "数据解析错误"
                        }
                        /* 服务器返回自定义错误 */
                        ErrorKind.SERVER -> {
                            // Uses the server's own message when the response carries one.
                            commonResponse?.msg ?: "服务器未知错误"
                        }
                        /* 数据转换未知错误 */
                        else -> "数据转换未知错误"
                    }
                }
                /* Http error 比如:404 403 */
                is HttpException -> {
                    "HTTP错误，${code()}"
                }
                /* IO错误 */
                is IOException -> {
                    "网络IO错误"
                }
                /* 其他异常，开启日志时显示异常信息 */
                else -> {
                    // The raw exception message is shown only while logging is enabled.
                    if (LogUtils.enable) message ?: "请检查网络设置" else "请检查网络设置"
                }
            }
        } ?: "客户端未知错误"

}
