/*
 * Reads the capability and transport lists from a network request on any API level. On API 31 and
 * up it calls the request's own getters through NetworkRequestAccessor. Below that it asks
 * NetworkRequestHelper about each constant in a fixed list and collects the ones the request has.
 */
package app.network;

import android.net.NetworkRequest;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;

public abstract class NetworkRequestExtKt {
    public static final int[] getCapabilities(NetworkRequest networkRequest) {
        int[] obj;
        Intrinsics.checkNotNullParameter(networkRequest, "<this>");

        // API 31 is the level where NetworkRequest gained getCapabilities and getTransportTypes;
        // older levels take the probing path below.
        if (Build.VERSION.SDK_INT >= 31) {
            return NetworkRequestAccessor.INSTANCE.getCapabilities(networkRequest);
        }

        NetworkRequestHelper networkRequestHelper = NetworkRequestHelper.INSTANCE;

        // Older platforms have no getter, so each known capability is probed in turn
        int[] networkConstants = {17, 5, 2, 10, 29, 19, 3, 32, 7, 4, 12, 23, 0, 33, 20, 11, 13, 18, 21, 15, 35, 34, 8, 1, 25, 14, 16, 6, 9};
        // The result follows the order of the probe list, not numeric order: a request with
        // capabilities 0 and 12 yields [12, 0], because 12 comes earlier in the list.
        Collection collection = new ArrayList();
        for (int capability : networkConstants) {

            if (networkRequestHelper.hasCapability(networkRequest, capability)) {
                collection.add(capability);
            }
        }

        // Constants not in the list are never reported, and a request holding none of the listed
        // ones yields an empty array.
        obj = CollectionsKt.toIntArray(collection);

        return obj;
    }

    public static final int[] getTransportTypes(NetworkRequest networkRequest) {
        int[] obj;
        Intrinsics.checkNotNullParameter(networkRequest, "<this>");

        if (Build.VERSION.SDK_INT >= 31) {
            return NetworkRequestAccessor.INSTANCE.getTransportTypes(networkRequest);
        }

        NetworkRequestHelper networkRequestHelper = NetworkRequestHelper.INSTANCE;

        // Older platforms have no getter, so each known transport is probed in turn
        int[] transports = {2, 0, 3, 6, 9, 8, 4, 1, 5};
        // Same probing as for capabilities; transports 1 and 2 yield [2, 1], because 2 comes first
        // in the list.
        Collection array = new ArrayList();
        for (int transport : transports) {

            if (networkRequestHelper.hasTransport(networkRequest, transport)) {
                array.add(transport);
            }
        }

        obj = CollectionsKt.toIntArray(array);

        return obj;
    }
}
