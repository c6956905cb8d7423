/*
 * Wraps the given ji data and returns the CCPA_DELETION constant of jh from a().
 */
package app.telemetry;

import com.flurry.sdk.jh;
import com.flurry.sdk.ji;

public final class CcpaDeletionFrame extends FrameModule {

    public CcpaDeletionFrame(ji data) {
        super(data);
    }

    @Override
    public final jh a() {
        return jh.CCPA_DELETION;
    }
}
