package app.util;

import Fc.b_2;
import Kc.a_2;

import java.util.Objects;

public final class DateTimeParsersKt {
    // Tries the pattern without a zone first, then the one with an offset.
    public static final b_2 parseDateTimeLenient(String str) {
        b_2 dateTime;
        try {
            dateTime = a_2.b("yyyy-MM-dd'T'HH:mm:ss").s().d(str);
            // A null result throws here too, so it also falls through to the second pattern.
            Objects.requireNonNull(dateTime);
        } catch (Throwable th) {
            // If this pattern also fails, the exception reaches the caller.
            dateTime = a_2.b("yyyy-MM-dd'T'HH:mm:ssZ").s().d(str);
            Objects.requireNonNull(dateTime);
        }
        return dateTime;
    }

    public static final b_2 parseDateTimeMillis(String str) {
        // Milliseconds are required here, and there is no fallback pattern.
        b_2 parseDateTime = a_2.b("yyyy-MM-dd'T'HH:mm:ss.SSS").s().d(str);
        return parseDateTime;
    }
}
