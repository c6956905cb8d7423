/*
 * Reports whether the device has a connected active network, using a ConnectivityManager fetched
 * once when the checker is constructed.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import javax.inject.Inject

class NetworkChecker @Inject constructor(
    context: Context
) {
    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun isNetworkConnected(): Boolean {
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        // A missing active network gives false rather than null.
        return activeNetwork?.isConnected == true
    }
}
