// Stand-in for internals of the Flurry Analytics SDK 14.4 (com.flurry.android:analytics; its
// com.flurry.sdk package is obfuscated in the SDK itself, and the registry serves only 13.1, whose
// classes differ). The app's app/telemetry classes extend these. An event bus that providers listen to.
package com.flurry.sdk;

public class V_2 extends U_2 {
    public V_2(String name) {
        super(name);
    }
}
