/*
 * Exception that pairs an ErrorKind with an optional CommonResponse and a wrapped cause.
 */
package com.peldevia.net.exception

import com.peldevia.net.CommonResponse

class RetrofitException(val errorKind: ErrorKind, val commonResponse: CommonResponse? = null, e: RuntimeException? = null) : RuntimeException(e)
