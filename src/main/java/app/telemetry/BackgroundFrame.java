/*
 * Adds two fields to the JSON the base class builds: a background flag that is always true,
 * because the final field is fixed at initialization, and the version code given at construction.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundFrame extends BaseFrame {
    public final boolean backgroundEnabled = true;
    public final String sdkVersionCode;

    public BackgroundFrame(String sdkVersionCode) {
        this.sdkVersionCode = sdkVersionCode;
    }

    @Override
    public final JSONObject a() throws JSONException {
        JSONObject json = super.a();
        json.put("fl.background.enabled", this.backgroundEnabled);
        json.put("fl.sdk.version.code", this.sdkVersionCode);
        return json;
    }
}
