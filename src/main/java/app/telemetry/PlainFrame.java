package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlainFrame extends BaseFrame {

    /**
     * Adds no fields, so the output is exactly the base frame's JSON.
     */
    @Override
    public final JSONObject a() throws JSONException {
        return super.a();
    }
}
