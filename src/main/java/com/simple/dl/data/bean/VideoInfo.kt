/*
 * Describes a video as a Parcelable item with observable counters for data binding. Nullable
 * fields are parcelled behind a 1/0 flag and read back in the same order. The observable fields
 * are not parcelled, so a restored copy gets new random counts.
 */
package com.simple.dl.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.peldevia.base.arch.list.JudgeItemContentAreSame
import kotlin.random.Random

open class VideoInfo(
    var id: Long = 0L,// id
    open val uri: String?,// 视频url/本地文件
    val w: Int? = null,// 视频宽
    val h: Int? = null,// 视频高
    val size: Int? = null,// 视频大小
    var duration: Float? = null,// 视频时长(单位s)，支持小数点读取，
    val image: ImageInfo? = null,
    val memo: String? = null//描述
) : Parcelable, JudgeItemContentAreSame {

    /**
     * Seeded once from duration, truncated toward zero, so 12.7 s gives 12; later changes to
     * duration do not update it.
     */
    val restSeconds = ObservableInt(duration?.toInt() ?: 0)//倒计时/时长 单位s
    /**
     * These are random placeholder values: 0..299 here and 0..99 below, because nextInt excludes
     * its upper bound.
     */
    val supportCount = ObservableInt(Random.nextInt(0, 300))
    val commentCount = ObservableInt(Random.nextInt(0, 100))
    val isSupported = ObservableBoolean(false)


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(uri)
        // Each nullable value is written as a flag and then the value, so null and 0 stay
        // distinct.
        if (w != null) {
            parcel.writeInt(1)
            parcel.writeInt(w)
        } else {
            parcel.writeInt(0)
        }
        if (h != null) {
            parcel.writeInt(1)
            parcel.writeInt(h)
        } else {
            parcel.writeInt(0)
        }
        if (size != null) {
            parcel.writeInt(1)
            parcel.writeInt(size)
        } else {
            parcel.writeInt(0)
        }
        if (duration != null) {
            parcel.writeInt(1)
            parcel.writeFloat(duration!!)
        } else {
            parcel.writeInt(0)
        }
        // The image is written inline, so it must be read at this same position.
        if (image != null) {
            parcel.writeInt(1)
            image.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(memo)
    }


    companion object CREATOR : Parcelable.Creator<VideoInfo> {
        /**
         * These reads must mirror writeToParcel field for field; a field added on one side only
         * would shift every later read.
         */
        override fun createFromParcel(parcel: Parcel): VideoInfo {
            return VideoInfo(
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                if (parcel.readInt() != 0) ImageInfo.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<VideoInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The key is the id alone, so videos left at the default id 0 share one key.
     */
    override fun getKey(): Any = id


}
