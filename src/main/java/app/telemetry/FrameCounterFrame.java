/*
 * Wraps ji data as a FRAME_COUNTER frame. nextFrame keeps a stored counter that starts from 0 when
 * nothing is saved, so the first call stores 1 and returns a frame built from FrameLogFrame(1).
 */
package app.telemetry;

import com.flurry.sdk.jh;
import com.flurry.sdk.ji;

public final class FrameCounterFrame extends FrameModule {
    public FrameCounterFrame(ji data) {
        super(data);
    }

    @Override
    public final jh a() {
        return jh.FRAME_COUNTER;
    }

    public static FrameCounterFrame nextFrame() {
        long counter = SharedPrefs.getLong2("frame.counter", 0) + 1;
        SharedPrefs.putLong("frame.counter", counter);
        return new FrameCounterFrame(new FrameLogFrame(counter));
    }
}
