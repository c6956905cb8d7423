package app.textstyle;

import android.view.View;

/**
 * Base of the style appliers: holds the view that a subclass applies style attributes to.
 *
 * @param <V> the view type
 * @param <A> the applier's own type
 */
public abstract class BaseStyleApplier<V extends View, A extends BaseStyleApplier<V, A>> {

    private final V view;

    protected BaseStyleApplier(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }
}
