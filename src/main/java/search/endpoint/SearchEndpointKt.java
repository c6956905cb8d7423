package search.endpoint;

import com.algolia.search.endpoint.EndpointSearch;
import com.algolia.search.model.IndexName;
import com.algolia.search.transport.internal.Transport;
import kotlin.jvm.internal.Intrinsics;

public abstract class SearchEndpointKt {
    /**
     * This returns a new SearchEndpointImpl per call. Both arguments go through Intrinsics.checkNotNullParameter first.
     */
    public static final EndpointSearch createSearchEndpoint(Transport transport, IndexName indexName) {
        Intrinsics.checkNotNullParameter(transport, "transport");
        Intrinsics.checkNotNullParameter(indexName, "indexName");
        return new SearchEndpointImpl(transport, indexName);
    }
}
