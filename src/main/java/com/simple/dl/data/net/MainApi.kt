/*
 * Declares the Retrofit service for the app's backend, where each suspend method sends one POST to
 * a path relative to the configured base URL and must be called from a coroutine. Parameter
 * objects go out as the request body through whatever converter the Retrofit instance uses, and
 * replies are read into the declared return type. The nested data classes are the request and
 * response shapes these calls exchange.
 */
package com.simple.dl.data.net

import com.simple.dl.data.bean.CategoryInfo
import com.simple.dl.data.bean.MarketInfo
import com.simple.dl.data.bean.VideoInfo
import com.simple.dl.data.bean.block.BaseBlock
import com.simple.dl.data.bean.search.SearchResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface MainApi {


    /**
     * The page number in the body drives paging, so each call returns one page of videos.
     */
    @POST("video")
    suspend fun getVideoList(@Body pageParams: PageParams): List<VideoInfo>

    @POST("app/block")
    suspend fun appBlock(@Body appBlockParams: appBlockParams): List<BaseBlock<*>>

    @POST("tag/category")
    suspend fun getCategoryList(): List<CategoryInfo>

    @POST("app")
    suspend fun getAppList(@Body getAppParams: GetAppParams): List<MarketInfo>

    @POST("app/like")
    suspend fun getRecommendAppList(@Body getRecommendAppParams: GetRecommendAppParams): List<MarketInfo>

    /**
     * Uses the same path as getAppList, so the server can tell the two apart only by the body
     * fields, and here the reply is read as a single MarketInfo instead of a list.
     */
    @POST("app")
    suspend fun getPackApp(@Body getPackAppParams: GetPackAppParams): MarketInfo

    @POST("search/submit")
    suspend fun search(@Body searchParams: SearchParams): SearchResult

    /**
     * The id is substituted into the path and no body is sent.
     */
    @POST("app/{id}")
    suspend fun getApp(@Path("id") id: Int): MarketInfo

    @POST("search/autocomplete")
    suspend fun searchAutoComplete(@Body searchAutoComplete: SearchAutoCompleteParams): List<String>

    /**
     * Declaring Any lets the converter accept the reply without a fixed shape.
     */
    @POST("report")
    suspend fun uploadAdLog(@Body uploadAdLogParams: UploadAdLogParams): Any

    @POST("device")
    suspend fun uploadDeviceInfo(@Body uploadDeviceParams: UploadDeviceParams): UploadDeviceResp

    /**
     * Callers that pass only a page get the default type.
     */
    data class PageParams constructor(
        val page: Int,
        val type: String? = "meizi"
    )


    data class appBlockParams constructor(
        val name: String?,
        val page: Int
    )


    data class GetCategoryListParams constructor(
        val type: String?
    )

    data class GetAppParams constructor(
        val tagTitle: String?,
        val page: Int
    )

    data class GetRecommendAppParams constructor(
        val channel: Int,
        val app: Long,
        val page: Int
    )

    data class GetPackAppParams constructor(
        val channel: Int,
        val app: Int
    )

    /**
     * The correction flag is on unless a caller turns it off.
     */
    data class SearchParams constructor(
        val keyword: String?,
        val facet: String?,
        val page: Int,
        val channel: Int,
        val openCorrect: Boolean = true
    )

    data class SearchAutoCompleteParams constructor(
        val keyword: String?
    )


    data class UploadAdLogParams constructor(
        val provider: String?,
        val appid: String?,
        val adcode: String?,
        val event: String?,
        val extras: String?,
        val channel_id: Int,
        val device_id: Int
    )

    data class UploadDeviceParams constructor(
        val brand: String?,
        val model: String?,
        val androidVersion: String?,
        val systemVersion: String?,
        val resolution: String?,
        val deviceId: String?,
        val imei: String?,
        val operatorName: String?,
        val networkState: String?
    )


    /**
     * Holds the numeric id the server returns for an uploaded device record.
     */
    data class UploadDeviceResp constructor(
        val id: Int
    )
}
