package search.endpoint;

import com.algolia.search.endpoint.EndpointMultiCluster;

/**
 * This class binds one transport, set once in the constructor and never reassigned.
 */
public final class MultiClusterEndpointImpl implements EndpointMultiCluster {
    public final P4.d_2 transport;

    public MultiClusterEndpointImpl(P4.d_2 transport) {
        Ca.p_2.f(transport, "transport");
        this.transport = transport;
    }
}
