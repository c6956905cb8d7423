/*
 * Adds a key and its values to the base class's JSON, copying the values into a JSONArray in list
 * order.
 */
package app.telemetry;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LaunchOptionsPayload extends BaseFrame {
    public final String key;
    public final List values;

    public LaunchOptionsPayload(String key, List values) {
        this.key = key;
        this.values = values;
    }

    @Override
    public final JSONObject a() throws JSONException {
        JSONObject json = super.a();
        JSONArray array = new JSONArray();
        // The list must be non-null and hold only strings. A null list throws NullPointerException
        // here, and any other element type throws ClassCastException.
        for (String value : (List<String>) this.values) {
            array.put(value);
        }
        json.put("fl.launch.options.key", this.key);
        json.put("fl.launch.options.values", array);
        return json;
    }
}
