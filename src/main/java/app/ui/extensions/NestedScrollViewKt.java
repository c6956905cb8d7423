package app.ui.extensions;

import Ca.p_2;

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
    public static final na.F_2 scrollToTop(NestedScrollView nestedScrollView, na.F_2 unit) {
        if (unit != null) {
            nestedScrollView.setScrollY(0);
        }
        return na.F_2.a;
    }

    /**
     * Returns a bindable that scrolls this view to the top on each value.
     */
    public static final Bindable asBindable(NestedScrollView nestedScrollView) {
        p_2.f(nestedScrollView, "<this>");
        // Each value bound to this bindable triggers scrollToTop.
        return new ActionBindable(value -> scrollToTop(nestedScrollView, (na.F_2) value));
    }

}
