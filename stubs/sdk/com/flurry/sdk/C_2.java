// Stand-in for internals of the Flurry Analytics SDK 14.4 (com.flurry.android:analytics; its
// com.flurry.sdk package is obfuscated in the SDK itself, and the registry serves only 13.1, whose
// classes differ). The app's app/telemetry classes extend these. A frame module: frames it is given go, in order, to its sink.
package com.flurry.sdk;

public abstract class C_2 extends O_2 {
    private final ff sink;

    public C_2(String name, ff sink) {
        super(name, null, true);
        this.sink = sink;
    }

    public void p(jj frame) {
        s(frame);
    }

    public void s(jj frame) {
        sink.a(frame);
    }
}
