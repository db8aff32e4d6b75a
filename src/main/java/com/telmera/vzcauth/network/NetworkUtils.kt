package com.telmera.vzcauth.network

import android.content.Context
import android.net.ConnectivityManager

/**
 * True when the device has a connected network.
 */
@Suppress("DEPRECATION")
fun isConnected(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    return connectivityManager?.activeNetworkInfo?.isConnected == true
}
