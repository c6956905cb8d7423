package search.endpoint;

import com.algolia.search.endpoint.EndpointSynonym;
import com.algolia.search.model.IndexName;

public abstract class SynonymEndpointKt {
    /**
     * This returns a new instance per call. Both arguments go through Ca.p_2.f first.
     */
    public static final EndpointSynonym createSynonymEndpoint(P4.d_2 transport, IndexName indexName) {
        Ca.p_2.f(transport, "transport");
        Ca.p_2.f(indexName, "indexName");
        return new SynonymEndpointImpl(transport, indexName);
    }
}
