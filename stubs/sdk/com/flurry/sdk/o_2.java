// Stand-in for internals of the Flurry Analytics SDK 14.4 (com.flurry.android:analytics; its
// com.flurry.sdk package is obfuscated in the SDK itself, and the registry serves only 13.1, whose
// classes differ). The app's app/telemetry classes extend these. An observer of a provider's or bus's events.
package com.flurry.sdk;

public interface o_2 {
    void a(Object event);
}
