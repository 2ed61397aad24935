/*
 * value.use closes the response body on every path, thrown or not. Parsing happens in two steps.
 * First the whole body is read into a generic map to get the envelope. Then only its result value
 * goes through the adapter for the target type, so a failure in that second step carries the
 * response already read.
 */
package com.peldevia.net.convert

import com.peldevia.net.CommonResponse
import com.peldevia.net.RetrofitClient
import com.peldevia.net.exception.ErrorKind
import com.peldevia.net.exception.RetrofitException
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Reads the CommonResponse envelope {status, msg, result, conversation}. On a success status the
 * `result` is converted to [type]; otherwise the client gets the response and a SERVER
 * RetrofitException is thrown. Unreadable bodies throw DATA_PARSE.
 */
class MoshiResponseBodyConverter(
    private val moshi: Moshi,
    private val client: RetrofitClient,
    private val type: Type = Any::class.java,
    private val lenient: Boolean = false,
    private val failOnUnknown: Boolean = false
) : Converter<ResponseBody, Any?> {

    override fun convert(value: ResponseBody): Any? = value.use {
        val response = parse {
            // The top-level JSON must be an object. An array or primitive fails this cast and is
            // reported as DATA_PARSE.
            val json = JsonReader.of(it.source()).also { reader -> reader.isLenient = lenient }.readJsonValue() as Map<*, *>
            // A numeric status is truncated to an int, for example 1.0 reads as 1. A missing or
            // string status throws.
            val status = (json["status"] as? Number)?.toInt() ?: throw JsonDataException("no status")
            CommonResponse(json["result"], status, json["msg"] as String?, json["conversation"])
        }
        if (!client.isSuccess(response.status)) {
            // The client sees the failed envelope before the exception is thrown.
            client.handleCommonNetEvent(response)
            // This is thrown outside parse, so it reaches the caller as SERVER instead of being
            // wrapped as DATA_PARSE.
            throw RetrofitException(ErrorKind.SERVER, response)
        }
        parse(response) {
            // failOnUnknown is applied to the result only, never to the envelope.
            moshi.adapter<Any>(type).let { a -> if (failOnUnknown) a.failOnUnknown() else a }.fromJsonValue(response.result)
        }
    }

    private inline fun <R> parse(response: CommonResponse? = null, block: () -> R): R = try {
        block()
    } catch (e: Exception) {
        // A checked exception is wrapped in a RuntimeException to serve as the cause.
        throw RetrofitException(ErrorKind.DATA_PARSE, response, e as? RuntimeException ?: RuntimeException(e))
    }
}
