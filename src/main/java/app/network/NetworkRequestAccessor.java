/*
 * Reads the capability and transport arrays straight from a network request's own getters;
 * NetworkRequestExtKt uses it only on API 31 and up.
 */
package app.network;

import android.net.NetworkRequest;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkRequestAccessor {

    /**
     * Single shared instance; the class holds no state.
     */
    public static final NetworkRequestAccessor INSTANCE = new NetworkRequestAccessor();

    private NetworkRequestAccessor() {
    }

    public final int[] getCapabilities(final NetworkRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");

        int[] capabilities = request.getCapabilities();
        // Fails with a Kotlin null-check error if the platform returned null instead of an array.
        Intrinsics.checkNotNullExpressionValue(capabilities, "request.capabilities");

        return capabilities;
    }

    public final int[] getTransportTypes(final NetworkRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");

        int[] transportTypes = request.getTransportTypes();
        Intrinsics.checkNotNullExpressionValue(transportTypes, "request.transportTypes");

        return transportTypes;
    }
}
