/*
 * Wraps ji data and returns DYNAMIC_SESSION_INFO from a(). sendSessionInfo builds one around a
 * BackgroundFrame carrying the fixed version code and passes it to b on the instance from t_2.a().
 */
package app.telemetry;

import com.flurry.sdk.jh;
import com.flurry.sdk.ji;

public final class DynamicSessionFrame extends FrameModule {

    public static final String sdkVersionCode = "14040000";

    public DynamicSessionFrame(ji data) {
        super(data);
    }

    @Override
    public final jh a() {
        return jh.DYNAMIC_SESSION_INFO;
    }

    public static void sendSessionInfo() {
        com.flurry.sdk.t_2.a().b(new DynamicSessionFrame(new BackgroundFrame(sdkVersionCode)));
    }
}
