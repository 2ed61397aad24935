/*
 * A Moshi factory that claims ArrayList subclasses, and the adapter it builds, which fills a fresh
 * instance from a JSON array element by element and writes it back the same way.
 */
package com.simple.dl.data.bean.block.sublist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * Reads a JSON array into an ArrayList subclass (such as BlockListContent<E>), made with its no-arg
 * constructor, each element read with the adapter of the type argument.
 */
class SubListClassJsonAdapter<E>(
    private val rawType: Class<out ArrayList<E>>,
    private val elementAdapter: JsonAdapter<E>
) : JsonAdapter<ArrayList<E>>() {

    override fun fromJson(reader: JsonReader): ArrayList<E> {
        // The subclass needs a no-arg constructor; otherwise reflection throws here.
        val list = rawType.getDeclaredConstructor().newInstance()
        reader.beginArray()
        while (reader.hasNext()) {
            list.add(elementAdapter.fromJson(reader) as E)
        }
        reader.endArray()
        return list
    }

    override fun toJson(writer: JsonWriter, value: ArrayList<E>?) {
        writer.beginArray()
        value?.forEach { elementAdapter.toJson(writer, it) }
        writer.endArray()
    }

    companion object {
        @JvmField
        val FACTORY = Factory { type, annotations, moshi ->
            val rawType = Types.getRawType(type)
            // Declines annotated types, plain ArrayList (left to Moshi's own collection adapter)
            // and non-lists; for BlockListContent<BaseMenu> it builds an adapter using BaseMenu's
            // element adapter.
            if (annotations.isNotEmpty() || rawType == ArrayList::class.java || !ArrayList::class.java.isAssignableFrom(rawType)) {
                return@Factory null
            }
            @Suppress("UNCHECKED_CAST")
            SubListClassJsonAdapter(
                rawType as Class<out ArrayList<Any?>>,
                moshi.adapter<Any?>(Types.collectionElementType(type, Collection::class.java))
            ).nullSafe()
        }
    }
}
