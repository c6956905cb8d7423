// Stand-in for internals of the Flurry Analytics SDK 14.4 (com.flurry.android:analytics; its
// com.flurry.sdk package is obfuscated in the SDK itself, and the registry serves only 13.1, whose
// classes differ). The app's app/telemetry classes extend these. A module that runs work off the caller's thread.
package com.flurry.sdk;

import java.util.concurrent.Future;

public abstract class L_2 {
    public abstract Future i(Runnable runnable);

    public abstract void j(Runnable runnable);
}
