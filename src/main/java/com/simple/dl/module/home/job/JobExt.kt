package com.simple.dl.module.home.job

import android.content.Context
import android.content.pm.PackageManager
import com.peldevia.base.util.bytes2Hex
import com.simple.dl.utils.AppContext
import java.security.MessageDigest

/** The manifest's application meta-data entry [name], or null. */
internal fun Context.metaData(name: String): Any? =
    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.get(name)

/** The distribution channel: manifest meta-data "channel". */
fun getChannel(ctx: Context): Int = ctx.metaData("channel").toString().toInt()

@JvmName("getChannelOf")
fun Context.getChannel(): Int = getChannel(this)

/** The id of the promoted "pack" app: manifest meta-data "pack_app_id"; the app's own context when [ctx] is null. */
fun getPackAppId(ctx: Context?): Long = (ctx ?: AppContext.INSTANCE).metaData("pack_app_id").toString().toLong()

@JvmName("getPackAppIdOf")
fun Context.getPackAppId(): Long = getPackAppId(this)

/** Hex MD5 of the UTF-8 bytes, e.g. "abc" gives 900150983cd24fb0d6963f7d28e17f72. */
fun String.getMD5(upper: Boolean): String =
    bytes2Hex(MessageDigest.getInstance("MD5").digest(toByteArray())).let { if (upper) it.uppercase() else it }

/** Writes a Set<String> or Boolean [value] under [key] to the "SYS" preferences. */
fun Context.spPut(key: String, value: Any) {
    val editor = getSharedPreferences("SYS", Context.MODE_PRIVATE).edit()
    @Suppress("UNCHECKED_CAST")
    when (value) {
        is Set<*> -> editor.putStringSet(key, value as Set<String>)
        is Boolean -> editor.putBoolean(key, value)
        else -> throw IllegalArgumentException("spPut: ${value.javaClass}")
    }
    editor.apply()
}
