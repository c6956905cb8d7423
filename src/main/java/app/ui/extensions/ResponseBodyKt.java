package app.ui.extensions;

import Ca.p_2;

import Cc.d_2;

import java.nio.charset.Charset;

import okio.BufferedSource;

/**
 * Extension utilities for response bodies.
 */
public abstract class ResponseBodyKt {
    /**
     * Reads the full body as a UTF-8 string from a copy of its buffer.
     */
    public static final String readBodyAsString(oc.r_2 responseBody) {
        p_2.f(responseBody, "<this>");
        BufferedSource source = responseBody.source();
        // Called with Long.MAX_VALUE before the buffer is read.
        source.n(Long.MAX_VALUE);
        // Decoding a clone leaves the buffered bytes in place for other readers of this body.
        d_2 clone = source.i().clone();
        Charset forName = Charset.forName("UTF-8");
        p_2.e(forName, "forName(...)");
        return clone.z0(forName);
    }
}
