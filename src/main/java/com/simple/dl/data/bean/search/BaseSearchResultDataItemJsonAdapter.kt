/*
 * Moshi adapter that picks the concrete search result subclass from the JSON "type" field and
 * writes results back as an object with "type" and "entity". Reading first scans a peeked copy of
 * the object for the tag. It then hands the untouched reader to the matching subclass adapter from
 * the shared Moshi instance. Writing switches on the same tag to pick the entity's adapter.
 */
package com.simple.dl.data.bean.search

import com.simple.dl.data.bean.MarketInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.peldevia.base.arch.cache.TypeHelper

import java.lang.reflect.Type

class BaseSearchResultDataItemJsonAdapter(val moshi: Moshi, var typeArray: Array<Type>) :
    JsonAdapter<BaseSearchResultDataItem<*>>() {
    override fun fromJson(reader: JsonReader): BaseSearchResultDataItem<*> {
        // Look ahead for the "type" field without consuming the original reader
        val peek = reader.peekJson()
        peek.beginObject()

        // Stays empty if no "type" name appears, and a later duplicate "type" overwrites an
        // earlier one.
        var typeName = ""
        while (peek.hasNext()) {
            // Index 0 means the name matched "type"; every other field is skipped as a name and
            // value pair, so the peek cursor stays at the next name.
            typeName = when (peek.selectName(JsonReader.Options.of("type"))) {
                0 -> peek.nextString()
                else -> {
                    peek.skipName()
                    peek.skipValue()
                    continue
                }
            }
        }
        peek.endObject()

        // An object without a tag, or with an empty tag, is rejected instead of being decoded as
        // the generic item.
        if (typeName.isEmpty()) throw Throwable("missing type")

        // The original reader has not moved, so each subclass adapter parses the whole object; for
        // example, {"type":"app",...} goes to AppSearchResultDataItem, while "ad" falls through to
        // AnySearchResultDataItem.
        return when (typeName) {
            BaseSearchResultDataItem.SEARCH_RESULT_TYPE_APP -> moshi.adapter(AppSearchResultDataItem::class.java)
                .fromJson(reader)!!
            BaseSearchResultDataItem.SEARCH_RESULT_TYPE_HOT_SEARCH -> moshi.adapter(
                HotSearchSearchResultDataItem::class.java
            )
                .fromJson(reader)!!
            BaseSearchResultDataItem.SEARCH_RESULT_TYPE_RELATIVE -> moshi.adapter(
                RelativeSearchSearchResultDataItem::class.java
            )
                .fromJson(reader)!!
            else -> moshi.adapter(AnySearchResultDataItem::class.java)
                .fromJson(reader)!!
        }
    }

    override fun toJson(writer: JsonWriter, value: BaseSearchResultDataItem<*>?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        writer.value(value.type)
        writer.name("entity")
        // The tag chooses the entity adapter: app entities are cast to MarketInfo, hot and
        // relative searches are written as string lists, and anything else goes through Moshi's
        // adapter for Any.
        when (value.type) {
            BaseSearchResultDataItem.SEARCH_RESULT_TYPE_APP -> {
                moshi.adapter(MarketInfo::class.java)
                    .toJson(writer, value.entity as MarketInfo)
            }
            BaseSearchResultDataItem.SEARCH_RESULT_TYPE_HOT_SEARCH -> moshi.adapter<List<String>>(object :
                TypeHelper<List<String>>(){}.type)
                .toJson(writer, value.entity as List<String>)
            BaseSearchResultDataItem.SEARCH_RESULT_TYPE_RELATIVE -> moshi.adapter<List<String>>(object :
                TypeHelper<List<String>>(){}.type)
                .toJson(writer, value.entity as List<String>)
            else -> moshi.adapter(Any::class.java).toJson(writer, value.entity)
        }
        writer.endObject()

    }
}
