/*
 * Registers a callback for the system default network after Kotlin null checks on both arguments;
 * a null manager is reported under the name "<this>".
 */
package app.network;

import android.net.ConnectivityManager;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConnectivityCallbacksKt {
    public static final void registerDefaultCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }
}
