package search.endpoint;

import com.algolia.search.endpoint.EndpointDictionary;

/**
 * Only the transport is held here. The companion adds no state.
 */
public final class DictionaryEndpointImpl implements EndpointDictionary {
    public static final Companion companion = new Companion(null);
    public final P4.d_2 transport;

    public DictionaryEndpointImpl(P4.d_2 transport) {
        Ca.p_2.f(transport, "transport");
        this.transport = transport;
    }

    public static final class Companion {
        /**
         * This overload only delegates to the private no-argument constructor.
         */
        public Companion(Ca.i_2 defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
