package search.endpoint;

import com.algolia.search.endpoint.EndpointAnswers;
import com.algolia.search.model.IndexName;
import com.algolia.search.transport.internal.Transport;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnswersEndpointKt {
    /**
     * This returns a new instance per call. Both arguments go through Intrinsics.checkNotNullParameter first.
     */
    public static final EndpointAnswers createAnswersEndpoint(Transport transport, IndexName indexName) {
        Intrinsics.checkNotNullParameter(transport, "transport");
        Intrinsics.checkNotNullParameter(indexName, "indexName");
        return new AnswersEndpointImpl(transport, indexName);
    }
}
