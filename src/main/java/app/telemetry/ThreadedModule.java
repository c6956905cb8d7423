/*
 * Base class that passes its name and parent to O_2 with true as the third argument. i and j only
 * forward their runnable to the superclass, and i returns the superclass's Future.
 */
package app.telemetry;

import java.util.concurrent.Future;

import com.flurry.sdk.L_2;
import com.flurry.sdk.O_2;

public abstract class ThreadedModule extends O_2 {
    public ThreadedModule(String name, L_2 parent) {
        super(name, parent, true);
    }

    @Override
    public Future i(Runnable runnable) {
        return super.i(runnable);
    }

    @Override
    public void j(Runnable runnable) {
        super.j(runnable);
    }
}
