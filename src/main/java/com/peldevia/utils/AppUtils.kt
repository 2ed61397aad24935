package com.peldevia.utils

import android.content.Context
import android.net.ConnectivityManager

object AppUtils {

    /**
     * Type name of the active network ("WIFI", "MOBILE", ...), or "NONE" without a connection.
     */
    @Suppress("DEPRECATION")
    fun getNetworkState(context: Context): String =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.takeIf { it.isConnected }?.typeName ?: "NONE"
}
