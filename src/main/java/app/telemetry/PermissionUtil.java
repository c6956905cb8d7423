/*
 * Reports whether the shared context holds a given permission.
 */
package app.telemetry;

import android.content.Context;

public abstract class PermissionUtil {

    public static boolean hasPermission(String permission) {
        Context context = ContextHolder.getContext();
        if (context != null) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED; any other value counts as not
            // granted.
            return context.checkCallingOrSelfPermission(permission) == 0;
        }
        // Without a context the check logs and answers false, so callers treat the permission as
        // missing.
        SdkLogger.log(6, "PermissionUtil", "Context is null when checking permission.");
        return false;
    }
}
