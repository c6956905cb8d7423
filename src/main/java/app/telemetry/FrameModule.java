package app.telemetry;

import com.flurry.sdk.ji;
import com.flurry.sdk.jj;

/**
 * A frame of one kind (given by each subclass) carrying its payload.
 */
public abstract class FrameModule extends jj {
    public final ji data;

    public FrameModule(ji data) {
        this.data = data;
    }
}
