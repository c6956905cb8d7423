/*
 * Passes its name to the base class and holds a mutable attribute map that starts empty.
 */
package app.telemetry;

import java.util.HashMap;
import java.util.Map;

import com.flurry.sdk.U_2;

public final class OriginAttributeProvider extends U_2 {
    public Map attributes = new HashMap();

    public OriginAttributeProvider() {
        super("OriginAttributeProvider");
    }
}
