/*
 * Copies a URI's query parameters into a Bundle as string values, one entry per distinct parameter
 * name.
 */
package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import java.util.Set;

public abstract class UriExtensionsKt
{

    public static final Bundle toBundle(Uri uri)
    {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        Bundle bundle = new Bundle();
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        Intrinsics.checkNotNullExpressionValue(queryParameterNames, "getQueryParameterNames(...)");
        for (String str : queryParameterNames) {
            // getQueryParameter returns the first decoded value for a name, so "?a=1&a=2" stores a
            // as "1".
            String queryParameter = uri.getQueryParameter(str);
            if (queryParameter != null) {
                bundle.putString(str, queryParameter);
            }
        }
        return bundle;
    }
}
