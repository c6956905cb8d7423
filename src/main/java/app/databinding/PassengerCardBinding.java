/*
 * Holds typed references to the views of a passenger card: images, text fields, two image buttons,
 * and frame and linear layouts, with no bound variables or binding logic. A subclass looks up the
 * views and passes them in. Each public final field is set once, in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PassengerCardBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final ImageView badgeImage;

    public final LinearLayout bottomLayout;

    public final FrameLayout leftFrame;

    public final TextView nameText;

    public final FrameLayout rightFrame;

    public final TextView seatText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final LinearLayout actionLayout;

    public final ImageButton deleteButton;

    public final ImageButton editButton;

    public final TextView footnoteText;

    public final TextView statusText;

    /**
     * Parameters come in a different order from the field declarations, and a subclass must follow
     * this order. Swapping two arguments of the same type, such as two TextViews, still compiles
     * and leaves the fields on the wrong views.
     */
    public PassengerCardBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final ImageButton deleteButton,
            final ImageButton editButton,
            final TextView nameText,
            final TextView seatText,
            final TextView priceText,
            final LinearLayout actionLayout,
            final TextView statusText,
            final ImageView avatarImage,
            final ImageView badgeImage,
            final TextView subtitleText,
            final TextView footnoteText,
            final FrameLayout leftFrame,
            final LinearLayout bottomLayout,
            final FrameLayout rightFrame
    ) {
        // No view is checked for null, so a view missing from the layout leaves its field null.
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.nameText = nameText;
        this.seatText = seatText;
        this.priceText = priceText;
        this.actionLayout = actionLayout;
        this.statusText = statusText;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.subtitleText = subtitleText;
        this.footnoteText = footnoteText;
        this.leftFrame = leftFrame;
        this.bottomLayout = bottomLayout;
        this.rightFrame = rightFrame;
    }
}
