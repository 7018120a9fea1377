package app.data

import android.content.Context
import android.net.ConnectivityManager

/**
 * Connectivity check used before every navigation; the four names are the same check.
 */
object NetworkUtils {

    fun isNetworkAvailable(context: Context?): Boolean {
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    fun isConnected(context: Context?): Boolean = isNetworkAvailable(context)

    fun isNetworkConnected(context: Context?): Boolean = isNetworkAvailable(context)

    fun isOnline(context: Context?): Boolean = isNetworkAvailable(context)
}
