package com.peldevia.net.exception

/**
 * Carried by RetrofitException to tell transport, HTTP, server and parse failures apart.
 */
enum class ErrorKind {
    /** An [IOException] occurred while communicating to the server.  */
    NETWORK,
    /** A non-200 HTTP status code was received from the server.  */
    HTTP,
    /** A server response but with error code.  */
    SERVER,
    /** An internal error occurred while attempting to execute a request.  */
    UNEXPECTED,
    /** parse data error */
    DATA_PARSE
}
