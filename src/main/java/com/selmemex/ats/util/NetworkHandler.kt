package com.selmemex.ats.util

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Without a connectivity manager the device counts as offline.
 */
internal class NetworkHandler(private val connectivityManager: ConnectivityManager?) {

    /**
     * Only NET_CAPABILITY_INTERNET is checked, not whether the network was validated. No
     * capabilities counts as offline.
     */
    fun hasInternet(): Boolean {
        val capabilities = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
