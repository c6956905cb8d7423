package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

/**
 * Extension utilities for Android [ViewGroup.LayoutParams].
 */
public abstract class LayoutParamsKt {
    /**
     * Sets the bottom margin on this layout params if they are [ViewGroup.MarginLayoutParams].
     */
    public static final ViewGroup.MarginLayoutParams setBottomMargin(ViewGroup.LayoutParams layoutParams, int margin) {
        Intrinsics.checkNotNullParameter(layoutParams, "<this>");
        // Params that are not MarginLayoutParams are left untouched, and the method returns null
        // for them.
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            marginLayoutParams.bottomMargin = margin;
            // The same object is mutated in place and returned, so callers can pass it straight to
            // setLayoutParams.
            return marginLayoutParams;
        }
        return null;
    }

    /**
     * Sets the top margin on this layout params if they are [ViewGroup.MarginLayoutParams].
     */
    public static final ViewGroup.MarginLayoutParams setTopMargin(ViewGroup.LayoutParams layoutParams, int margin) {
        Intrinsics.checkNotNullParameter(layoutParams, "<this>");
        // Same contract as setBottomMargin: it mutates in place, or returns null for non-margin
        // params.
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            marginLayoutParams.topMargin = margin;
            return marginLayoutParams;
        }
        return null;
    }
}
