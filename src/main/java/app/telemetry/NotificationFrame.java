/*
 * Wraps the given ji data and returns the NOTIFICATION constant of jh from a().
 */
package app.telemetry;

import com.flurry.sdk.jh;
import com.flurry.sdk.ji;

public final class NotificationFrame extends FrameModule {

    public NotificationFrame(ji data) {
        super(data);
    }

    @Override
    public final jh a() {
        return jh.NOTIFICATION;
    }
}
