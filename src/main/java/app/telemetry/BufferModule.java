/*
 * Does not call s on the caller's path: p wraps the call in a task handed to i, and that task
 * calls s with the same frame.
 */
package app.telemetry;

import com.flurry.sdk.C_2;
import com.flurry.sdk.ff;
import com.flurry.sdk.jj;

public final class BufferModule extends C_2 {
    public BufferModule(ff config) {
        super("BufferModule", config);
    }

    @Override
    public final void p(final jj frame) {
        i(new ProviderTask() {
            @Override
            public final void execute() {
                BufferModule.this.s(frame);
            }
        });
    }
}
