/*
 * Static helpers for setting a view's padding, elevation and visibility.
 */
package app.util;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewUtils {
    public static final ViewUtils INSTANCE = new ViewUtils();

    private ViewUtils() {
    }

    public static final void setViewPadding(View view, float padVertical, float padHorizontal) {
        // Vertical padding goes to the top and bottom, horizontal padding to the left and right;
        // the casts truncate, so 7.9f becomes 7 pixels.
        view.setPadding((int) padHorizontal, (int) padVertical, (int) padHorizontal, (int) padVertical);
    }

    public static final void setViewElevation(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }

    public static final void setViewVisible(View view, boolean show) {
        // Hiding uses GONE, so the view also takes up no layout space.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
