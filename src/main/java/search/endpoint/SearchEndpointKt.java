package search.endpoint;

import com.algolia.search.endpoint.EndpointSearch;
import com.algolia.search.model.IndexName;

public abstract class SearchEndpointKt {
    /**
     * This returns a new SearchEndpointImpl per call. Both arguments go through Ca.p_2.f first.
     */
    public static final EndpointSearch createSearchEndpoint(P4.d_2 transport, IndexName indexName) {
        Ca.p_2.f(transport, "transport");
        Ca.p_2.f(indexName, "indexName");
        return new SearchEndpointImpl(transport, indexName);
    }
}
