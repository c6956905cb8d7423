/*
 * Binds the synonym endpoint to a single transport and index name that stay fixed once
 * constructed.
 */
package search.endpoint;

import com.algolia.search.endpoint.EndpointSynonym;
import com.algolia.search.model.IndexName;
import com.algolia.search.transport.internal.Transport;
import kotlin.jvm.internal.Intrinsics;

public final class SynonymEndpointImpl implements EndpointSynonym {
    public final IndexName indexName;
    public final Transport transport;

    public SynonymEndpointImpl(Transport transport, IndexName indexName) {
        // Nulls throw before the fields are set; createSynonymEndpoint makes the same two checks
        // beforehand.
        Intrinsics.checkNotNullParameter(transport, "transport");
        Intrinsics.checkNotNullParameter(indexName, "indexName");
        this.transport = transport;
        this.indexName = indexName;
    }
}
