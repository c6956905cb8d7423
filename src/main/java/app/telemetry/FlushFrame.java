/*
 * Adds the code and reason to the base class's JSON. Both fields are public and mutable, so a()
 * writes whatever values they hold when it is called.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

public final class FlushFrame extends BaseFrame {
    public int code;
    public String reason;

    public FlushFrame(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    @Override
    public final JSONObject a() throws JSONException {
        JSONObject json = super.a();
        json.put("fl.flush.frame.code", this.code);
        json.put("fl.flush.frame.reason", this.reason);
        return json;
    }
}
