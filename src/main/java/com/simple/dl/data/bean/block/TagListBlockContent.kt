package com.simple.dl.data.bean.block

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 标签列表
 */
@Parcelize
data class TagListBlockContent(val tag: List<String>?) : Parcelable, BlockContent {

}
