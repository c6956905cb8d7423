/*
 * Binds the rule endpoint to one transport and one index name, both final fields set once here.
 */
package search.endpoint;

import com.algolia.search.endpoint.EndpointRule;
import com.algolia.search.model.IndexName;
import com.algolia.search.transport.internal.Transport;
import kotlin.jvm.internal.Intrinsics;

public final class RuleEndpointImpl implements EndpointRule {
    public final IndexName indexName;
    public final Transport transport;

    public RuleEndpointImpl(Transport transport, IndexName indexName) {
        // Either argument null throws before assignment; createRuleEndpoint runs identical checks
        // first.
        Intrinsics.checkNotNullParameter(transport, "transport");
        Intrinsics.checkNotNullParameter(indexName, "indexName");
        this.transport = transport;
        this.indexName = indexName;
    }
}
