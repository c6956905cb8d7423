package search.endpoint;

import com.algolia.search.endpoint.EndpointAPIKey;

public abstract class ApiKeyEndpointKt {
    /**
     * This returns a new instance on every call. No endpoint is shared between callers.
     */
    public static final EndpointAPIKey createApiKeyEndpoint(P4.d_2 transport) {
        Ca.p_2.f(transport, "transport");
        return new ApiKeyEndpointImpl(transport);
    }
}
