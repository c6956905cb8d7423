package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.widget.NestedScrollView;

import com.selsabex.utils.binding.binder.interfaces.Bindable;

import com.selsabex.utils.binding.binder.actions.ActionBindable;

/**
 * Extension utilities for [NestedScrollView].
 */
public abstract class NestedScrollViewKt {
    /**
     * Any non-null value scrolls to the top, and the value itself is ignored. Unit is returned for
     * the lambda.
     */
    public static final kotlin.Unit scrollToTop(NestedScrollView nestedScrollView, kotlin.Unit unit) {
        if (unit != null) {
            nestedScrollView.setScrollY(0);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Returns a bindable that scrolls this view to the top on each value.
     */
    public static final Bindable asBindable(NestedScrollView nestedScrollView) {
        Intrinsics.checkNotNullParameter(nestedScrollView, "<this>");
        // Each value bound to this bindable triggers scrollToTop.
        return new ActionBindable(value -> scrollToTop(nestedScrollView, (kotlin.Unit) value));
    }

}
