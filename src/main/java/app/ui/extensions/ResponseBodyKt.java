package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;

import java.nio.charset.Charset;

import okio.BufferedSource;

/**
 * Extension utilities for response bodies.
 */
public abstract class ResponseBodyKt {
    /**
     * Reads the full body as a UTF-8 string from a copy of its buffer.
     */
    public static final String readBodyAsString(okhttp3.ResponseBody responseBody) {
        Intrinsics.checkNotNullParameter(responseBody, "<this>");
        BufferedSource source = responseBody.source();
        // Called with Long.MAX_VALUE before the buffer is read.
        try { source.request(Long.MAX_VALUE); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
        // Decoding a clone leaves the buffered bytes in place for other readers of this body.
        Buffer clone = source.getBuffer().clone();
        Charset forName = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
        return clone.readString(forName);
    }
}
