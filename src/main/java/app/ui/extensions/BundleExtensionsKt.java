/*
 * Copies a Bundle into an insertion-ordered map of key to string value.
 */
package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class BundleExtensionsKt
{

    public static final Map toMap(Bundle bundle)
    {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Map linkedHashMap = new LinkedHashMap();
        Set<String> keys = bundle.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "keySet(...)");
        for (String str : keys) {
            // getString returns null for a key whose value is not a String, so an entry holding,
            // for example, the int 5 is stored as "".
            String string = bundle.getString(str);
            if (string == null) {
                string = "";
            }
            linkedHashMap.put(str, string);
        }
        return linkedHashMap;
    }
}
