package app.dash;

import I0.b_2;
import I0.i_2;
import I0.j_2;

import androidx.media3.datasource.DataSpec;

import java.util.Map;

public final class DashDataSpecs {

    /**
     * Holds static helpers only, so it can't be instantiated.
     */
    private DashDataSpecs() {
    }

    /**
     * Position and length come from the ranged URI, so the request covers only that byte range of
     * the resolved URL.
     */
    public static DataSpec createDataSpec(j_2 representation, String url,
                                    i_2 rangedUri, int flags,
                                    Map<String, String> headers) {

        return new DataSpec.Builder()
                .setUri(rangedUri.b(url))
                .setPosition(rangedUri.a)
                .setLength(rangedUri.b)
                .setKey(resolveCacheKey(representation, rangedUri))
                .setFlags(flags)
                .setHttpRequestHeaders(headers)
                .build();
    }

    /**
     * Prefers the representation's own key. Otherwise it resolves the range against the first
     * entry of c, which must then be non-empty.
     */
    public static String resolveCacheKey(j_2 representation, i_2 rangedUri) {
        String cacheKey = representation.k();
        if (cacheKey == null)
            cacheKey = rangedUri.b(((b_2) representation.c.get(0)).a).toString();
        return cacheKey;
    }

}
