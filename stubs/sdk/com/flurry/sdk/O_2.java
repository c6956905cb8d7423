// Stand-in for internals of the Flurry Analytics SDK 14.4 (com.flurry.android:analytics; its
// com.flurry.sdk package is obfuscated in the SDK itself, and the registry serves only 13.1, whose
// classes differ). The app's app/telemetry classes extend these. A named module that runs its work in order, on its own thread or on its parent's.
package com.flurry.sdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public abstract class O_2 extends L_2 {
    public final String name;
    private final L_2 parent;
    private final ExecutorService executor;

    public O_2(String name, L_2 parent, boolean ownThread) {
        this.name = name;
        this.parent = parent;
        this.executor = ownThread || parent == null ? Executors.newSingleThreadExecutor(r -> new Thread(r, name)) : null;
    }

    @Override
    public Future i(Runnable runnable) {
        return executor != null ? executor.submit(runnable) : parent.i(runnable);
    }

    @Override
    public void j(Runnable runnable) {
        i(runnable);
    }
}
