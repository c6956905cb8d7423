/*
 * Runs one scroll of a RecyclerView just before its next draw. It removes itself first so later
 * draws don't scroll again, and returns true so that draw goes ahead.
 */
package app.film.list;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.extensions.ExpandableTextViewBinder;

public final class PreDrawScroller implements ViewTreeObserver.OnPreDrawListener {
    public final RecyclerView recyclerView;

    public PreDrawScroller(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        this.recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableTextViewBinder.scrollRecyclerView(this.recyclerView);
        return true;
    }
}
