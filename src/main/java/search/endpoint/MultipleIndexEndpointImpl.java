package search.endpoint;

import com.algolia.search.endpoint.EndpointMultipleIndex;

/**
 * This class binds one transport, set once in the constructor and never reassigned.
 */
public final class MultipleIndexEndpointImpl implements EndpointMultipleIndex {
    public final P4.d_2 transport;

    public MultipleIndexEndpointImpl(P4.d_2 transport) {
        Ca.p_2.f(transport, "transport");
        this.transport = transport;
    }
}
