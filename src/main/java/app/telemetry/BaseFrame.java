package app.telemetry;

import com.flurry.sdk.ji;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A frame payload; subclasses add their keys to the JSON this starts, which is empty.
 */
public class BaseFrame implements ji {
    @Override
    public JSONObject a() throws JSONException {
        return new JSONObject();
    }
}
