/*
 * Converts banner JSON to BannerInfo and back; the object's type field decides whether the rest is
 * read as an ImageInfo or a VideoInfo. fromJson first scans a peeked copy for type, then hands the
 * unconsumed original reader to the matching Moshi adapter. toJson writes type and flattens the
 * chosen payload into the same object.
 */
package com.simple.dl.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerInfoJsonAdapter(val moshi: Moshi) : JsonAdapter<BannerInfo>() {
    override fun fromJson(reader: JsonReader): BannerInfo? {
        // Look ahead for the "type" field without consuming the original reader
        val peeked = reader.peekJson()
        peeked.beginObject()
        var type = ""
        while (peeked.hasNext()) {
            when (peeked.selectName(JsonReader.Options.of("type"))) {
                0 -> {
                    type = peeked.nextString()
                }
                else -> {
                    peeked.skipName()
                    peeked.skipValue()
                }
            }
        }
        peeked.endObject()
        // An absent type, or an empty string, leaves type empty and fails the whole parse.
        if (type.isEmpty()) {
            throw Throwable("missing type")
        }
        return when (type) {
            BannerInfo.TYPE_IMAGE -> BannerInfo(
                BannerInfo.TYPE_IMAGE,
                moshi.adapter<ImageInfo>(ImageInfo::class.java).fromJson(reader)!!,
                null
            )
            BannerInfo.TYPE_VIDEO -> BannerInfo(
                BannerInfo.TYPE_VIDEO,
                null,
                moshi.adapter<VideoInfo>(VideoInfo::class.java).fromJson(reader)!!
            )
            else -> {
                // Unknown types consume the whole object so the reader ends past it; for example,
                // type "gif" yields TYPE_UNKNOWN with no payload.
                reader.skipValue()
                BannerInfo(BannerInfo.TYPE_UNKNOWN, null, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: BannerInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The shape fromJson reads: the type beside the image's or video's own fields, in one object.
        writer.beginObject()
        writer.name("type")
        writer.value(value.type)
        // Flattening merges the nested adapter's object into this one instead of nesting it; other
        // types write only the type field.
        val flatten = writer.beginFlatten()
        when (value.type) {
            BannerInfo.TYPE_IMAGE -> moshi.adapter<ImageInfo>(ImageInfo::class.java).toJson(writer, value.imageInfo)
            BannerInfo.TYPE_VIDEO -> moshi.adapter<VideoInfo>(VideoInfo::class.java).toJson(writer, value.videoInfo)
        }
        writer.endFlatten(flatten)
        writer.endObject()
    }
}
