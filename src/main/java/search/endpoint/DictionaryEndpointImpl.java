/*
 * Ties the dictionary endpoint to a null-checked transport and holds one memberless companion in a
 * static field.
 */
package search.endpoint;

import com.algolia.search.endpoint.EndpointDictionary;
import com.algolia.search.transport.internal.Transport;
import kotlin.jvm.internal.Intrinsics;

public final class DictionaryEndpointImpl implements EndpointDictionary {
    public static final Companion companion = new Companion(null);
    public final Transport transport;

    public DictionaryEndpointImpl(Transport transport) {
        Intrinsics.checkNotNullParameter(transport, "transport");
        this.transport = transport;
    }

    public static final class Companion {
        /**
         * Ignores the marker and calls the private constructor, letting outside code create a
         * companion.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
