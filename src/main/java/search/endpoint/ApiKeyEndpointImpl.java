package search.endpoint;

import com.algolia.search.endpoint.EndpointAPIKey;

/**
 * This class binds one transport, set once in the constructor and never reassigned.
 */
public final class ApiKeyEndpointImpl implements EndpointAPIKey {
    public final P4.d_2 transport;

    public ApiKeyEndpointImpl(P4.d_2 transport) {
        Ca.p_2.f(transport, "transport");
        this.transport = transport;
    }
}
