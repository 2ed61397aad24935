/*
 * Moshi adapter that maps a BaseMenu to a subclass chosen by its type field. For reading, it peeks
 * ahead on a copy of the reader to find type. It then passes the original, unconsumed reader to
 * that subclass's adapter, taken from the same Moshi instance. Writing dispatches on type in the
 * same way, and unknown types go to AnyMenu.
 */
package com.simple.dl.data.bean.block.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BaseMenuJsonAdapter(val moshi: Moshi) : JsonAdapter<BaseMenu>() {
    override fun toJson(writer: JsonWriter, value: BaseMenu?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null type throws here. A value whose class does not match its type fails the cast, for
        // example a plain BaseMenu whose type is "tag".
        when (value.type!!) {
            // Add the name fields for each subtype here!
            BaseMenu.TYPE_TAG -> moshi.adapter(TagMenu::class.java).toJson(writer, value as TagMenu)
            BaseMenu.TYPE_LINK -> moshi.adapter(LinkMenu::class.java)
                .toJson(writer, value as LinkMenu)
            else -> moshi.adapter(AnyMenu::class.java).toJson(writer, value as AnyMenu)
        }
    }

    override fun fromJson(reader: JsonReader): BaseMenu? {
        // The peeked reader reads ahead without advancing reader, so the whole object is still
        // there for the subclass adapter below.
        val peekJson = reader.peekJson()//JsonReader
        var type = ""
        peekJson.beginObject()
        while (peekJson.hasNext()) {
            // Only the type key is read, and every other name and value is skipped. If type
            // appears twice, the last value wins.
            when (peekJson.selectName(JsonReader.Options.of("type"))) {
                0 -> type = peekJson.nextString()
                else -> {
                    peekJson.skipName()
                    peekJson.skipValue()
                }
            }
        }
        peekJson.endObject()

        // An object with no type key throws instead of falling back to AnyMenu.
        if (type.isEmpty()) throw Throwable("missing type")

        // For example, {"type":"link",...} becomes a LinkMenu, and any other non-empty type such
        // as "banner" becomes an AnyMenu. A JSON null makes !! throw.
        return when (type) {
            // Add the name fields for each subtype here!
            BaseMenu.TYPE_TAG -> moshi.adapter(TagMenu::class.java).fromJson(reader)!!
            BaseMenu.TYPE_LINK -> moshi.adapter(LinkMenu::class.java).fromJson(reader)!!
            else -> moshi.adapter(AnyMenu::class.java).fromJson(reader)!!
        }
    }

}
