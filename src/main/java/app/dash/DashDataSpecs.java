/*
 * Builds the DataSpec for a segment's byte range, resolving its URI against the given base url and
 * attaching the headers, flags and a cache key.
 */
package app.dash;

import androidx.media3.exoplayer.dash.manifest.BaseUrl;
import androidx.media3.exoplayer.dash.manifest.RangedUri;
import androidx.media3.exoplayer.dash.manifest.Representation;

import androidx.media3.datasource.DataSpec;

import java.util.Map;

public final class DashDataSpecs {

    private DashDataSpecs() {
    }

    public static DataSpec createDataSpec(Representation representation, String url,
                                    RangedUri rangedUri, int flags,
                                    Map<String, String> headers) {

        return new DataSpec.Builder()
                .setUri(rangedUri.resolveUri(url))
                .setPosition(rangedUri.start)
                .setLength(rangedUri.length)
                .setKey(resolveCacheKey(representation, rangedUri))
                .setFlags(flags)
                .setHttpRequestHeaders(headers)
                .build();
    }

    public static String resolveCacheKey(Representation representation, RangedUri rangedUri) {
        String cacheKey = representation.getCacheKey();
        // With no cache key on the representation, the key comes from the first base URL rather
        // than the url argument, so one segment read from different base URLs shares a key. An
        // empty baseUrls list makes get(0) throw.
        if (cacheKey == null)
            cacheKey = rangedUri.resolveUri(((BaseUrl) representation.baseUrls.get(0)).url).toString();
        return cacheKey;
    }

}
