package com.simple.dl.data.net

import com.simple.dl.data.bean.block.BlockContent
import com.simple.dl.data.bean.block.BlockListContent
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Adapters Moshi doesn't find by itself. The polymorphic types (BaseBlock, BaseMenu,
 * BaseSearchResultDataItem, BannerInfo) are annotated @JsonClass(generateAdapter = true), so Moshi
 * finds their hand-written <Class>JsonAdapter by name.
 */
class CustomizeJsonAdapters {

    /**
     * The content of a block whose type this app doesn't know (AnyBlock): skipped, read as an empty list.
     */
    @FromJson
    fun blockContentFromJson(reader: JsonReader): BlockContent {
        reader.skipValue()
        return BlockListContent<Any>()
    }

    @ToJson
    fun blockContentToJson(writer: JsonWriter, value: BlockContent?) {
        writer.nullValue()
    }
}
