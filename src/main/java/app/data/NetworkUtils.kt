/*
 * Answers whether the device has an active network that is also connected, using the platform
 * connectivity service.
 */
package app.data

import android.content.Context
import android.net.ConnectivityManager

/**
 * Connectivity check used before every navigation.
 */
object NetworkUtils {

    fun isNetworkAvailable(context: Context?): Boolean {
        // A null context or a missing service yields null here, and the method then returns false.
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
}
