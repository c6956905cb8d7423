/*
 * Holds final references to the ten views of the card layout. They are assigned once, from the
 * casts the subclass constructor passes in, and are read by callers after inflation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsabex.ui.view.beldaVex.BeldaVexBackgroundView;

public abstract class BeldaVexCardBindingBase extends androidx.databinding.ViewDataBinding {

    public final BeldaVexBackgroundView backgroundView;
    public final CardView cardView;
    public final TextView dateText;
    public final TextView footerText;
    public final ConstraintLayout contentLayout;
    public final ImageView logoImage;
    public final TextView priceText;
    public final TextView seatsText;
    public final TextView timeText;
    public final TextView titleText;

    /**
     * The parameter order differs from the field declaration order, so a subclass must pass its
     * casts in exactly this sequence. Swapping two TextView arguments compiles but binds the wrong
     * view, and seven of the parameters are TextViews.
     */
    public BeldaVexCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , TextView titleText
        , ConstraintLayout contentLayout
        , ImageView logoImage
        , TextView dateText
        , TextView priceText
        , TextView timeText
        , TextView seatsText
        , BeldaVexBackgroundView backgroundView
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.dateText = dateText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.seatsText = seatsText;
        this.backgroundView = backgroundView;
        this.footerText = footerText;
    }
}
