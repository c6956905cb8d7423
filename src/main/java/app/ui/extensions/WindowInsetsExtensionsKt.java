/*
 * Shows or hides the status and navigation bars, and overrides activity transition animations.
 * Each helper checks the SDK level and uses the WindowInsetsController or
 * overrideActivityTransition APIs on newer releases, and the older visibility flags or
 * overridePendingTransition below that.
 */
package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsExtensionsKt
{

    public static final void hideSystemBars(View view)
    {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // From API 30 the insets controller is used, and older releases fall back to system UI
        // visibility flags on the view.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController windowInsetsController = view.getWindowInsetsController();
            // A null controller leaves the bars as they are, with no fallback.
            if (windowInsetsController != null) {
                // With this behaviour, a swipe from the edge shows the bars for a short time and
                // they hide again afterwards.
                windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                windowInsetsController.hide(WindowInsets.Type.systemBars());
            }
        } else {
            view.setSystemUiVisibility(3590);
        }
    }

    public static final void showSystemBars(Activity activity)
    {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        if (Build.VERSION.SDK_INT >= 30) {
            // The window stops fitting its content inside the bars, so content can draw behind the
            // bars once they are shown.
            activity.getWindow().setDecorFitsSystemWindows(false);
            WindowInsetsController insetsController = activity.getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.show(WindowInsets.Type.systemBars());
            }
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(1280);
        }
    }

    public static final void overrideTransition(Activity activity, int transitionType, int enterAnim, int exitAnim)
    {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        if (Build.VERSION.SDK_INT >= 34) {
            int overrideType = Activity.OVERRIDE_TRANSITION_OPEN;
            // Any nonzero type maps to the close override and zero to the open one. Below API 34
            // the type is ignored.
            if (transitionType != 0) {
                overrideType = Activity.OVERRIDE_TRANSITION_CLOSE;
            }
            activity.overrideActivityTransition(overrideType, enterAnim, exitAnim);
        } else {
            // Before API 34 the same enter and exit animations are applied to the pending
            // transition, whatever transitionType is.
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    public static final void showViewSystemBars(View view)
    {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (Build.VERSION.SDK_INT >= 30) {
            // This changes only the view's own fits flag, while showSystemBars changes the whole
            // window's decor fitting.
            view.setFitsSystemWindows(false);
            WindowInsetsController windowInsetsController = view.getWindowInsetsController();
            if (windowInsetsController != null) {
                windowInsetsController.show(WindowInsets.Type.systemBars());
            }
        } else {
            view.setSystemUiVisibility(1536);
        }
    }
}
