package search.endpoint;

import com.algolia.search.endpoint.EndpointAdvanced;
import com.algolia.search.model.IndexName;

/**
 * One transport and one index are bound here. Both fields are final and set once.
 */
public final class AdvancedEndpointImpl implements EndpointAdvanced {
    public final IndexName indexName;
    public final P4.d_2 transport;

    public AdvancedEndpointImpl(P4.d_2 transport, IndexName indexName) {
        Ca.p_2.f(transport, "transport");
        Ca.p_2.f(indexName, "indexName");
        this.transport = transport;
        this.indexName = indexName;
    }
}
