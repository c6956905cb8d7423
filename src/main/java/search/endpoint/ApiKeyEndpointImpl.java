/*
 * Ties the API key endpoint to a transport alone, with no index name, null-checked in the
 * constructor before being stored.
 */
package search.endpoint;

import com.algolia.search.endpoint.EndpointAPIKey;
import com.algolia.search.transport.internal.Transport;
import kotlin.jvm.internal.Intrinsics;

public final class ApiKeyEndpointImpl implements EndpointAPIKey {
    public final Transport transport;

    public ApiKeyEndpointImpl(Transport transport) {
        Intrinsics.checkNotNullParameter(transport, "transport");
        this.transport = transport;
    }
}
