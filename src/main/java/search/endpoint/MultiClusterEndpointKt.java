/*
 * Creates a new multi-cluster endpoint over the given transport on each call, throwing first if
 * the transport is null.
 */
package search.endpoint;

import com.algolia.search.endpoint.EndpointMultiCluster;
import com.algolia.search.transport.internal.Transport;
import kotlin.jvm.internal.Intrinsics;

public abstract class MultiClusterEndpointKt {
    public static final EndpointMultiCluster createMultiClusterEndpoint(Transport transport) {
        Intrinsics.checkNotNullParameter(transport, "transport");
        return new MultiClusterEndpointImpl(transport);
    }
}
