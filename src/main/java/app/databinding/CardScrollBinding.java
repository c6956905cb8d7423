/*
 * Base binding that holds four views of one layout (a card, a poster image, a progress bar and a
 * scroll view) as public final fields, for a subclass to fill once it has found them.
 */
package app.databinding;

import androidx.annotation.NonNull;

public abstract class CardScrollBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView posterImage;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ScrollView scrollView;

    /**
     * Passes the component, root and observed-field count up to ViewDataBinding, then stores each
     * view exactly as given.
     */
    public CardScrollBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView posterImage
        , android.widget.ProgressBar progressBar
        , android.widget.ScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.posterImage = posterImage;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
    }
}
