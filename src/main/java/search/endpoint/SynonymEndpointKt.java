package search.endpoint;

import com.algolia.search.endpoint.EndpointSynonym;
import com.algolia.search.model.IndexName;
import com.algolia.search.transport.internal.Transport;
import kotlin.jvm.internal.Intrinsics;

public abstract class SynonymEndpointKt {
    /**
     * This returns a new instance per call. Both arguments go through Intrinsics.checkNotNullParameter first.
     */
    public static final EndpointSynonym createSynonymEndpoint(Transport transport, IndexName indexName) {
        Intrinsics.checkNotNullParameter(transport, "transport");
        Intrinsics.checkNotNullParameter(indexName, "indexName");
        return new SynonymEndpointImpl(transport, indexName);
    }
}
