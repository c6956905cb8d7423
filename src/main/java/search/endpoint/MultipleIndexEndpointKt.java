/*
 * Creates a fresh multiple-index endpoint over the given transport each call, throwing before
 * construction when the transport is null.
 */
package search.endpoint;

import com.algolia.search.endpoint.EndpointMultipleIndex;
import com.algolia.search.transport.internal.Transport;
import kotlin.jvm.internal.Intrinsics;

public abstract class MultipleIndexEndpointKt {
    public static final EndpointMultipleIndex createMultipleIndexEndpoint(Transport transport) {
        Intrinsics.checkNotNullParameter(transport, "transport");
        return new MultipleIndexEndpointImpl(transport);
    }
}
