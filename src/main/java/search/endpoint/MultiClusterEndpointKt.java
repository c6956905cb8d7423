package search.endpoint;

import com.algolia.search.endpoint.EndpointMultiCluster;

public abstract class MultiClusterEndpointKt {
    /**
     * This returns a new instance on every call. No endpoint is shared between callers.
     */
    public static final EndpointMultiCluster createMultiClusterEndpoint(P4.d_2 transport) {
        Ca.p_2.f(transport, "transport");
        return new MultiClusterEndpointImpl(transport);
    }
}
