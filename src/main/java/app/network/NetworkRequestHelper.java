/*
 * Builds network requests from capability and transport arrays, and answers per-constant questions
 * about existing requests. buildRequest feeds each value into a platform builder, and
 * newRequestCompat wraps the result in NetworkRequestCompat. hasCapability and hasTransport back
 * the probing that NetworkRequestExtKt does on older API levels.
 */
package app.network;

import android.net.NetworkRequest;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.Logger;

public final class NetworkRequestHelper {

    /**
     * Shared instance; the class keeps no state.
     */
    public static final NetworkRequestHelper INSTANCE = new NetworkRequestHelper();

    private NetworkRequestHelper() {
    }

    public static final NetworkRequest buildRequest(final int[] capabilities, final int[] transports) {

        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        Intrinsics.checkNotNullParameter(transports, "transports");

        NetworkRequest.Builder networkRequest = new NetworkRequest.Builder();

        for (int capability : capabilities) {
            try {
                // A capability the builder rejects with IllegalArgumentException is logged as a
                // warning and skipped, so the built request simply lacks it.
                networkRequest.addCapability(capability);
            } catch (IllegalArgumentException e) {
                Logger.get().warning(NetworkRequestCompat.Companion.getTag(), "Ignoring adding capability '" + capability + '\'', e);
            }
        }

        for (int transport : transports) {
            // Transports have no try/catch, so any exception from the builder here propagates to
            // the caller and no request is built.
            networkRequest.addTransportType(transport);
        }

        NetworkRequest build = networkRequest.build();
        Intrinsics.checkNotNullExpressionValue(build, "networkRequest.build()");

        return build;
    }

    public final NetworkRequestCompat newRequestCompat(final int[] capabilities, final int[] transports) {
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        Intrinsics.checkNotNullParameter(transports, "transports");

        return new NetworkRequestCompat(NetworkRequestHelper.buildRequest(capabilities, transports));
    }

    public final boolean hasCapability(final NetworkRequest request, final int capability) {
        Intrinsics.checkNotNullParameter(request, "request");

        return request.hasCapability(capability);
    }

    public final boolean hasTransport(final NetworkRequest request, final int transport) {
        Intrinsics.checkNotNullParameter(request, "request");

        return request.hasTransport(transport);
    }
}
