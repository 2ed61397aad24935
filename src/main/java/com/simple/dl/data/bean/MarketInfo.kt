/*
 * Describes one market entry and carries it between Android components as a Parcelable. Every
 * construction runs the init block, which rebuilds android from packageName, size and url and
 * resets checked to false. writeToParcel and CREATOR.createFromParcel share one field order, and
 * each nullable non-string value is preceded by a 1/0 presence int. Identity for equals, hashCode
 * and getKey is id alone.
 */
package com.simple.dl.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import com.peldevia.base.arch.list.JudgeItemContentAreSame

data class MarketInfo(
    var android: AndroidInfo?,
    val icon: String?,
    val id: Long,
    val tag: List<MarketTag>?,
    val category: List<CategoryInfo>?,
    val isPublic: Boolean?,
    var type: String? = "sdk",
    val banner: String?,
    val cover: List<String>?,
    val memo: String?,
    var title: String?,
    val web: WebInfo?,
    val score: Float? = null,
    var orientation: String? = null,
    var downloadCoin: Int = 0,
    var installCoin: Int = 10,
    var url: String?,
    val packageName: String?,
    val size: Long,
    var rank: Int? = -1
) : Parcelable, JudgeItemContentAreSame {

    /**
     * Not written to the parcel, so each new instance, parcelled or not, starts with the false
     * flag set in init.
     */
    @Transient
    var checked: ObservableBoolean? = null

    /**
     * Init blocks run after the property initializers above them, so checked set here is not
     * overwritten by its null default; moving this block above that declaration would leave
     * checked null.
     */
    init {
        // Replaces any android passed to the constructor, including the one createFromParcel has
        // just read.
        android = AndroidInfo(packageName, size, url)
        checked = ObservableBoolean(false)
    }


    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<MarketInfo> {
        override fun createFromParcel(parcel: Parcel): MarketInfo {
            // Nullable values are preceded by a 1/0 presence marker
            val android = if (parcel.readInt() != 0) AndroidInfo.CREATOR.createFromParcel(parcel) else null
            val icon = parcel.readString()
            val id = parcel.readLong()
            // The layout is marker, count, then each tag: two tags give 1, 2, tag, tag, and null
            // gives a lone 0. An empty list gives 1, 0 and reads back as an empty list, not null.
            val tag = if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                val tags = ArrayList<MarketTag>(count)
                while (count != 0) {
                    tags.add(MarketTag.CREATOR.createFromParcel(parcel))
                    count--
                }
                tags
            } else {
                null
            }
            val category = if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                val categories = ArrayList<CategoryInfo>(count)
                while (count != 0) {
                    categories.add(CategoryInfo.CREATOR.createFromParcel(parcel))
                    count--
                }
                categories
            } else {
                null
            }
            // A set flag takes two ints: false is 1, 0 and true is 1, 1, while null is a lone 0.
            val isPublic = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            // The parcel value is passed explicitly, so a null type stays null instead of taking
            // the "sdk" default.
            val type = parcel.readString()
            val banner = parcel.readString()
            // Pairs with writeStringList, which records its own length, so a null list reads back
            // as null.
            val cover = parcel.createStringArrayList()
            val memo = parcel.readString()
            val title = parcel.readString()
            val web = if (parcel.readInt() != 0) WebInfo.CREATOR.createFromParcel(parcel) else null
            val score = if (parcel.readInt() != 0) parcel.readFloat() else null
            val orientation = parcel.readString()
            val downloadCoin = parcel.readInt()
            val installCoin = parcel.readInt()
            val url = parcel.readString()
            val packageName = parcel.readString()
            val size = parcel.readLong()
            // A null rank read here stays null, because the -1 default applies only when the
            // argument is omitted.
            val rank = if (parcel.readInt() != 0) parcel.readInt() else null
            return MarketInfo(
                android,
                icon,
                id,
                tag,
                category,
                isPublic,
                type,
                banner,
                cover,
                memo,
                title,
                web,
                score,
                orientation,
                downloadCoin,
                installCoin,
                url,
                packageName,
                size,
                rank
            )
        }

        override fun newArray(size: Int): Array<MarketInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun getKey(): Any = id

    override fun describeContents(): Int = 0

    /**
     * Each write here must sit in the same position as its read in createFromParcel, so adding a
     * field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val androidInfo = android
        if (androidInfo != null) {
            parcel.writeInt(1)
            androidInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(icon)
        parcel.writeLong(id)
        val tags = tag
        if (tags != null) {
            parcel.writeInt(1)
            parcel.writeInt(tags.size)
            for (item in tags) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val categories = category
        if (categories != null) {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            for (item in categories) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val publicFlag = isPublic
        if (publicFlag != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (publicFlag) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(type)
        parcel.writeString(banner)
        parcel.writeStringList(cover)
        parcel.writeString(memo)
        parcel.writeString(title)
        val webInfo = web
        if (webInfo != null) {
            parcel.writeInt(1)
            webInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val scoreValue = score
        if (scoreValue != null) {
            parcel.writeInt(1)
            parcel.writeFloat(scoreValue)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(orientation)
        parcel.writeInt(downloadCoin)
        parcel.writeInt(installCoin)
        parcel.writeString(url)
        parcel.writeString(packageName)
        parcel.writeLong(size)
        val rankValue = rank
        if (rankValue != null) {
            parcel.writeInt(1)
            parcel.writeInt(rankValue)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Replaces the data class equals so that only id is compared: two entries with the same id but
     * different titles are equal. hashCode uses id as well, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? MarketInfo)?.id == this.id
    }

    override fun hashCode(): Int = id.hashCode()
}
