package search.endpoint;

import com.algolia.search.endpoint.EndpointMultipleIndex;

public abstract class MultipleIndexEndpointKt {
    /**
     * This returns a new instance on every call. No endpoint is shared between callers.
     */
    public static final EndpointMultipleIndex createMultipleIndexEndpoint(P4.d_2 transport) {
        Ca.p_2.f(transport, "transport");
        return new MultipleIndexEndpointImpl(transport);
    }
}
