/*
 * Wraps the given ji data and returns the LOCATION constant of jh from a().
 */
package app.telemetry;

import com.flurry.sdk.jh;
import com.flurry.sdk.ji;

public final class LocationFrame extends FrameModule {
    public LocationFrame(ji data) {
        super(data);
    }

    @Override
    public final jh a() {
        return jh.LOCATION;
    }
}
