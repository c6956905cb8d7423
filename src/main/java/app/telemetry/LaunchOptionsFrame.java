/*
 * Wraps the given ji data and returns the LAUNCH_OPTIONS constant of jh from a().
 */
package app.telemetry;

import com.flurry.sdk.jh;
import com.flurry.sdk.ji;

public final class LaunchOptionsFrame extends FrameModule {
    public LaunchOptionsFrame(ji data) {
        super(data);
    }

    @Override
    public final jh a() {
        return jh.LAUNCH_OPTIONS;
    }
}
