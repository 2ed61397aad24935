package com.peldevia.base.util

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.peldevia.apk.ApkExtendInfo
import java.lang.reflect.ParameterizedType
import timber.log.Timber

/**
 * Small helpers shared by the base library and the app (toasts, reflective ViewBinding inflation,
 * hex encoding, download percentage, thread-tagged logging).
 */
fun Context.toast(msg: CharSequence) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

fun Context.longToast(msg: CharSequence) = Toast.makeText(this, msg, Toast.LENGTH_LONG).show()

fun Fragment.toast(msg: CharSequence) = requireContext().toast(msg)

/**
 * Inflates the ViewBinding named by the first ViewBinding type argument found on [host]'s generic
 * superclasses, through the binding's static inflate(LayoutInflater, ViewGroup, boolean).
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> invokeInflate(host: Any, inflater: LayoutInflater, container: ViewGroup? = null): VB {
    var type = host.javaClass.genericSuperclass
    while (type != null) {
        val binding = (type as? ParameterizedType)?.actualTypeArguments
            ?.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) } as Class<*>?
        if (binding != null) {
            return binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, container, false) as VB
        }
        type = ((type as? ParameterizedType)?.rawType ?: type as? Class<*>)?.let { (it as Class<*>).genericSuperclass }
    }
    throw IllegalStateException("No ViewBinding type argument on ${host.javaClass}")
}

fun bytes2Hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

/**
 * Downloaded share of [info] in percent, 0 while the total is unknown.
 */
fun getProgress(info: ApkExtendInfo): Int =
    info.downloadProgress?.takeIf { it.total > 0 }?.let { (it.downloaded * 100 / it.total).toInt() } ?: 0

fun threadLog(msg: String) = Timber.d("[${Thread.currentThread().name}] $msg")
