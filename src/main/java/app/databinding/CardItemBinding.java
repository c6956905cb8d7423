/*
 * Declares eleven view fields for a card item: a content frame, the card itself, four TextViews
 * (title, subtitle, price, duration), an action button, badge, icon and poster images, and a
 * loading indicator. Each field is set once from the constructor. Subclasses such as
 * PosterCardBinding supply the views from their binding slots.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.view.RotatingLineView;

public abstract class CardItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final RotatingLineView loadingView;
    @NonNull
    public final ImageView posterImage;

    /**
     * Only forwards to ViewDataBinding and stores the views. Callers must keep this argument
     * order: several parameters share the TextView or ImageView type, so a swap would still
     * compile and bind the wrong view.
     */
    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentFrame
            , CardView cardView
            , TextView titleText
            , TextView subtitleText
            , Button actionButton
            , TextView priceText
            , AppCompatImageView badgeImage
            , ImageView iconImage
            , TextView durationText
            , RotatingLineView loadingView
            , ImageView posterImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.priceText = priceText;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.durationText = durationText;
        this.loadingView = loadingView;
        this.posterImage = posterImage;

    }

}
