package app.ui.extensions;

import Ca.p_2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Extension utilities for Android [RecyclerView].
 */
public abstract class RecyclerViewKt {
    /**
     * Disables change animations on this item animator.
     */
    public static final void disableChangeAnimations(RecyclerView.ItemAnimator itemAnimator) {
        // The animator must be an instance of the cast type, or the call throws
        // ClassCastException.
        p_2.f(itemAnimator, "<this>");
        ((androidx.recyclerview.widget.p_2) itemAnimator).Q(false);
    }
}
