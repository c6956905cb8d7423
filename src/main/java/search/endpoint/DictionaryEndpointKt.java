package search.endpoint;

import com.algolia.search.endpoint.EndpointDictionary;

public abstract class DictionaryEndpointKt {
    /**
     * This returns a new instance on every call. No endpoint is shared between callers.
     */
    public static final EndpointDictionary createDictionaryEndpoint(P4.d_2 transport) {
        Ca.p_2.f(transport, "transport");
        return new DictionaryEndpointImpl(transport);
    }
}
