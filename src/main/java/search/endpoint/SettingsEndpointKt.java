package search.endpoint;

import com.algolia.search.endpoint.EndpointSettings;
import com.algolia.search.model.IndexName;

public abstract class SettingsEndpointKt {
    /**
     * This returns a new instance per call. Both arguments go through Ca.p_2.f first.
     */
    public static final EndpointSettings createSettingsEndpoint(P4.d_2 transport, IndexName indexName) {
        Ca.p_2.f(transport, "transport");
        Ca.p_2.f(indexName, "indexName");
        return new SettingsEndpointImpl(transport, indexName);
    }
}
