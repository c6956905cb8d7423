/*
 * Adds notification settings to the base class's JSON.
 */
package app.telemetry;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationSettingFrame extends BaseFrame {
    public final boolean enabled;
    public final String key;

    public NotificationSettingFrame(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final JSONObject a() throws JSONException {
        JSONObject json = super.a();
        // A null or empty key is left out, but the enabled flag is always written. For example,
        // key null and enabled true gives only fl.notification.enabled=true.
        if (!TextUtils.isEmpty(this.key)) {
            json.put("fl.notification.key", this.key);
        }
        json.put("fl.notification.enabled", this.enabled);
        return json;
    }
}
