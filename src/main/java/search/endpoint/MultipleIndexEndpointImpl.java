/*
 * Ties the multiple-index endpoint to a transport alone, holding no index name; a null transport
 * throws on construction.
 */
package search.endpoint;

import com.algolia.search.endpoint.EndpointMultipleIndex;
import com.algolia.search.transport.internal.Transport;
import kotlin.jvm.internal.Intrinsics;

public final class MultipleIndexEndpointImpl implements EndpointMultipleIndex {
    public final Transport transport;

    public MultipleIndexEndpointImpl(Transport transport) {
        Intrinsics.checkNotNullParameter(transport, "transport");
        this.transport = transport;
    }
}
