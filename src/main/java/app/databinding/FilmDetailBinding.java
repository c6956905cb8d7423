/*
 * Abstract holder for a film detail screen's ten views and the Film it shows. The constructor
 * stores each view from its argument, and subclasses supply setFilm.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selsabex.data.model.Film;

public abstract class FilmDetailBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Starts null. Nothing in this class assigns it, so it gets a value only from subclass code or
     * a caller writing the public field.
     */
    public Film film;
    public final Button actionButton;
    public final ImageView posterImage;
    public final TextView ratingText;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeLayout;
    public final LinearLayout linearLayout;
    public final PercentRelativeLayout percentLayout;
    public final TextView durationText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The parameters come in a different order from the field declarations, so a subclass must
     * pass the views in this parameter order, not in field order.
     */
    public FilmDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , PercentRelativeLayout percentLayout
        , RelativeLayout relativeLayout
        , LinearLayout linearLayout
        , TextView titleText
        , TextView subtitleText
        , ImageView posterImage
        , RecyclerView recyclerView
        , TextView ratingText
        , TextView durationText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.percentLayout = percentLayout;
        this.relativeLayout = relativeLayout;
        this.linearLayout = linearLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.posterImage = posterImage;
        this.recyclerView = recyclerView;
        this.ratingText = ratingText;
        this.durationText = durationText;
    }

    /**
     * Has no body here, so what a call does to the views depends entirely on the subclass.
     */
    public abstract void setFilm(Film film);

}
