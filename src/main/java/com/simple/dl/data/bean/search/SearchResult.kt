/*
 * Holds one page of search results and copies it to and from an Android Parcel by hand.
 * writeToParcel and createFromParcel must handle fields in the same order: the three keyword
 * lists, a presence marker with count and facets, the item count and items, the search time, then
 * the query. Changing one side without the other corrupts every field read after the change.
 */
package com.simple.dl.data.bean.search

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 搜索结果实体
 */
data class SearchResult(
    val correctedKeyword: List<String>?,
    val relatedKeyword: List<String>?,
    val hotKeyword: List<String>?,
    val facet: List<Facet>?,
    val list: List<BaseSearchResultDataItem<*>>,
    val searchTime: Double,
    val query: SearchQuery,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SearchResult> {
        override fun createFromParcel(parcel: Parcel): SearchResult {
            return SearchResult(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                // a non-zero marker precedes the facet count; zero means the list is null
                parcel.readInt().let { present ->
                    var list: MutableList<Facet>? = null
                    if (present != 0) {
                        // The facet count follows the non-zero marker.
                        val size = parcel.readInt()
                        list = ArrayList(size)
                        for (i in 0 until size) {
                            // Facets are written with their own writeToParcel and no class name,
                            // so they must be read through Facet's creator.
                            list.add(parcelableCreator<Facet>().createFromParcel(parcel))
                        }
                    }
                    list
                },
                parcel.readInt().let { size ->
                    val list = ArrayList<BaseSearchResultDataItem<*>>(size)
                    for (i in 0 until size) {
                        // Items go through writeParcelable, which stores each concrete class, so
                        // readParcelable needs a class loader; a null item makes this throw.
                        list.add(parcel.readParcelable(SearchResult::class.java.classLoader)!!)
                    }
                    list
                },
                parcel.readDouble(),
                parcelableCreator<SearchQuery>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SearchResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(correctedKeyword)
        parcel.writeStringList(relatedKeyword)
        parcel.writeStringList(hotKeyword)
        // A null list writes just 0, while an empty list writes 1 then 0, so null and empty stay
        // distinct.
        if (facet != null) {
            parcel.writeInt(1)
            parcel.writeInt(facet.size)
            facet.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(list.size)
        list.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeDouble(searchTime)
        query.writeToParcel(parcel, 0)
    }
}
