/*
 * Turns an app component on or off through the package manager, skipping the platform call when
 * the component's current state already matches the request. setComponentEnabled reads the state
 * with getComponentEnabledState and interprets it with isEnabled before it writes a new setting.
 * Any failure is logged rather than thrown.
 */
package app.network;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.work.Logger;

public class ComponentEnabler {
    /**
     * Logging tag built from the name PackageManagerHelper plus the logger's tag prefix.
     */
    public static final String TAG = Logger.tagWithPrefix("PackageManagerHelper");

    /**
     * Private constructor, since only the static helpers are used.
     */
    private ComponentEnabler() {
    }

    /**
     * Value 0 returns defaultEnabled. Only 1 counts as enabled, and every other value counts
     * as disabled.
     */
    public static boolean isEnabled(int state, boolean defaultEnabled) {
        if (state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            return defaultEnabled;
        }
        return state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    }

    public static int getComponentEnabledState(Context context, String className) {
        // The component name takes its package from the context, and the result is one of the
        // PackageManager COMPONENT_ENABLED_STATE constants.
        return context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, className));
    }

    public static void setComponentEnabled(Context context, Class<?> cls, boolean enabled) {
        try {
            // Passing false as the default means a component still in its default state counts as
            // disabled, so a request to disable it is skipped even if the manifest enables it.
            if (enabled == isEnabled(getComponentEnabledState(context, cls.getName()), false)) {
                Logger.get().debug(TAG, "Skipping component enablement for " + cls.getName());
                return;
            }
            // DONT_KILL_APP asks the platform not to stop the app's process when the setting
            // changes.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            Logger logger = Logger.get();
            StringBuilder sb = new StringBuilder();
            sb.append(cls.getName());
            sb.append(" ");
            sb.append(enabled ? "enabled" : "disabled");
            logger.debug(TAG, sb.toString());
        } catch (Exception exc) {
            Logger logger2 = Logger.get();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(cls.getName());
            sb2.append("could not be ");
            sb2.append(enabled ? "enabled" : "disabled");
            logger2.error(TAG, sb2.toString(), exc);
        }
    }
}
