package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(itemAnimator, "<this>");
        ((androidx.recyclerview.widget.SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
    }
}
