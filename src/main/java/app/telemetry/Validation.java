package app.telemetry;

import android.text.TextUtils;

public abstract class Validation {

    // Checks only the first four arguments.
    public static boolean allNonEmpty(String... values) {
        // Fewer than four values throws ArrayIndexOutOfBoundsException. Empty means null or zero
        // length.
        for (int i = 0; i < 4; i++) {
            if (TextUtils.isEmpty(values[i])) {
                return false;
            }
        }
        return true;
    }

    // Checks only the first two arguments.
    public static boolean allNonNull(Object... values) {
        // Fewer than two values throws likewise.
        for (int i = 0; i < 2; i++) {
            if (values[i] == null) {
                return false;
            }
        }
        return true;
    }
}
