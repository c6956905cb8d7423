/*
 * Returns a fresh dictionary endpoint for the given transport on each call, throwing before
 * construction if the transport is null.
 */
package search.endpoint;

import com.algolia.search.endpoint.EndpointDictionary;
import com.algolia.search.transport.internal.Transport;
import kotlin.jvm.internal.Intrinsics;

public abstract class DictionaryEndpointKt {
    public static final EndpointDictionary createDictionaryEndpoint(Transport transport) {
        Intrinsics.checkNotNullParameter(transport, "transport");
        return new DictionaryEndpointImpl(transport);
    }
}
