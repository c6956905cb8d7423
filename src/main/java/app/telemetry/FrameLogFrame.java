/*
 * Adds the counter fixed at construction to the base class's JSON under fl.frame.log.counter.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

public final class FrameLogFrame extends BaseFrame {
    public final long counter;

    public FrameLogFrame(long counter) {
        this.counter = counter;
    }

    @Override
    public final JSONObject a() throws JSONException {
        JSONObject json = super.a();
        json.put("fl.frame.log.counter", this.counter);
        return json;
    }
}
