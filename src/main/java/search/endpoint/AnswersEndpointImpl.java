/*
 * Ties the answers endpoint to a single transport and index name whose references never change
 * after construction.
 */
package search.endpoint;

import com.algolia.search.endpoint.EndpointAnswers;
import com.algolia.search.model.IndexName;
import com.algolia.search.transport.internal.Transport;
import kotlin.jvm.internal.Intrinsics;

public final class AnswersEndpointImpl implements EndpointAnswers {
    public final IndexName indexName;
    public final Transport transport;

    public AnswersEndpointImpl(Transport transport, IndexName indexName) {
        // Null arguments throw here before assignment; createAnswersEndpoint checks them the same
        // way beforehand.
        Intrinsics.checkNotNullParameter(transport, "transport");
        Intrinsics.checkNotNullParameter(indexName, "indexName");
        this.transport = transport;
        this.indexName = indexName;
    }
}
