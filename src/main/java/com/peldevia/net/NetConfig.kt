/*
 * Process-wide network settings: the base domain, optional media domains, error codes and shared
 * request headers.
 */
package com.peldevia.net

object NetConfig {

    /**
     * Must be assigned before its first read, or lateinit throws.
     */
    lateinit var domain: String
    var unionDomain: String? = null
    var imageDomain: String? = null
    var videoDomain: String? = null

    enum class ERROR_CODE(var code: Int) {
        NOT_START(400),
        NOT_PERMISSION(401),
        PASS_TOKEN_EXPIRE(402),
        NEED_LOGIN(403),
        UPDATE(410),
        SYSTEM_ERROR(500),
        UNKNOWN(-1),
        COMMON(1);

        companion object
    }

    /**
     * The same map object is handed to CommonParamsInterceptor, so entries added later still reach
     * each request built afterwards.
     */
    val HEADERS = mutableMapOf<String, Any>()

}
