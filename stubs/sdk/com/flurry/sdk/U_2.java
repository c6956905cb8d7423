// Stand-in for internals of the Flurry Analytics SDK 14.4 (com.flurry.android:analytics; its
// com.flurry.sdk package is obfuscated in the SDK itself, and the registry serves only 13.1, whose
// classes differ). The app's app/telemetry classes extend these. A provider: a module whose observers hear each value it publishes.
package com.flurry.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class U_2 extends O_2 {
    private final List<o_2> observers = new CopyOnWriteArrayList<>();

    public U_2(String name) {
        super(name, null, true);
    }

    public void r(o_2 observer) {
        observers.add(observer);
    }

    public void p(Object value) {
        j(() -> {
            for (o_2 observer : observers) {
                observer.a(value);
            }
        });
    }
}
