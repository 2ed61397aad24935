/*
 * Gives Retrofit a converter for every response type and every request body type. Responses go
 * through MoshiResponseBodyConverter, which gets the client so that failed envelopes reach it.
 * Requests are written as UTF-8 JSON using the lenient and serializeNulls settings held here.
 * failOnUnknown applies only when reading.
 */
package com.peldevia.net.convert

import com.peldevia.net.RetrofitClient
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit converters through Moshi: request bodies as JSON, responses unwrapped from the
 * CommonResponse envelope by MoshiResponseBodyConverter.
 */
class MoshiConverterFactory(
    private val moshi: Moshi,
    private val lenient: Boolean,
    private val failOnUnknown: Boolean,
    private val serializeNulls: Boolean,
    private val client: RetrofitClient
) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> =
        MoshiResponseBodyConverter(moshi, client, type, lenient, failOnUnknown)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // The adapter is built once per request type and then reused for every body that converter
        // writes.
        val adapter = moshi.adapter<Any>(type).let { if (lenient) it.lenient() else it }
        return Converter<Any, RequestBody> { value ->
            val buffer = Buffer()
            // With serializeNulls false, null properties are left out of the JSON rather than
            // written as null.
            adapter.toJson(JsonWriter.of(buffer).also { it.serializeNulls = serializeNulls }, value)
            buffer.readByteString().toRequestBody("application/json; charset=UTF-8".toMediaType())
        }
    }
}
