/*
 * Answers whether the device has an active network on one of three transports, asking
 * ConnectivityManager afresh on each call.
 */
package com.example.testapp.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NetworkHelper @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * True when the active network runs over cellular, Wi-Fi or ethernet; no active network gives
     * false.
     */
    fun isNetworkConnected(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, activeNetwork is null and so are its capabilities, giving false.
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        // Only the transport is checked, not whether the network is validated.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
