package search.endpoint;

import com.algolia.search.endpoint.EndpointIndexing;
import com.algolia.search.model.IndexName;

public abstract class IndexingEndpointKt {
    /**
     * This returns a new instance per call. Both arguments go through Ca.p_2.f first.
     */
    public static final EndpointIndexing createIndexingEndpoint(P4.d_2 transport, IndexName indexName) {
        Ca.p_2.f(transport, "transport");
        Ca.p_2.f(indexName, "indexName");
        return new IndexingEndpointImpl(transport, indexName);
    }
}
