/*
 * Ties the multi-cluster endpoint to a transport only, with no index name; a null transport throws
 * in the constructor.
 */
package search.endpoint;

import com.algolia.search.endpoint.EndpointMultiCluster;
import com.algolia.search.transport.internal.Transport;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClusterEndpointImpl implements EndpointMultiCluster {
    public final Transport transport;

    public MultiClusterEndpointImpl(Transport transport) {
        Intrinsics.checkNotNullParameter(transport, "transport");
        this.transport = transport;
    }
}
