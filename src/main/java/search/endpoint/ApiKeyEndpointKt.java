/*
 * Returns a new API key endpoint around the given transport on every call, throwing first if the
 * transport is null.
 */
package search.endpoint;

import com.algolia.search.endpoint.EndpointAPIKey;
import com.algolia.search.transport.internal.Transport;
import kotlin.jvm.internal.Intrinsics;

public abstract class ApiKeyEndpointKt {
    public static final EndpointAPIKey createApiKeyEndpoint(Transport transport) {
        Intrinsics.checkNotNullParameter(transport, "transport");
        return new ApiKeyEndpointImpl(transport);
    }
}
