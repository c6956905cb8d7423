package search.endpoint;

import com.algolia.search.endpoint.EndpointAdvanced;
import com.algolia.search.model.IndexName;
import com.algolia.search.transport.internal.Transport;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdvancedEndpointKt {
    /**
     * This returns a new instance per call. Both arguments go through Intrinsics.checkNotNullParameter first.
     */
    public static final EndpointAdvanced createAdvancedEndpoint(Transport transport, IndexName indexName) {
        Intrinsics.checkNotNullParameter(transport, "transport");
        Intrinsics.checkNotNullParameter(indexName, "indexName");
        return new AdvancedEndpointImpl(transport, indexName);
    }
}
