// Stand-in for internals of the Flurry Analytics SDK 14.4 (com.flurry.android:analytics; its
// com.flurry.sdk package is obfuscated in the SDK itself, and the registry serves only 13.1, whose
// classes differ). The app's app/telemetry classes extend these. The app's process state, as the state bus reports it.
package com.flurry.sdk;

public enum p_2 {
    FOREGROUND, BACKGROUND
}
