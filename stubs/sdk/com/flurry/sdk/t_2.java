// Stand-in for internals of the Flurry Analytics SDK 14.4 (com.flurry.android:analytics; its
// com.flurry.sdk package is obfuscated in the SDK itself, and the registry serves only 13.1, whose
// classes differ). The app's app/telemetry classes extend these. The frame dispatcher: frames are kept in order and logged.
package com.flurry.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class t_2 {
    private static final t_2 INSTANCE = new t_2();
    private final List<jj> frames = new ArrayList<>();

    public static t_2 a() {
        return INSTANCE;
    }

    public synchronized void b(jj frame) {
        frames.add(frame);
        Log.d("FlurryAgent", "frame " + frame.a());
    }
}
