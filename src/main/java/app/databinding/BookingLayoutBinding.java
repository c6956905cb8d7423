/*
 * Holds direct references to the views of a booking layout so callers reach each one without
 * lookups. It only stores views: the constructor takes every view as a parameter and assigns it to
 * a public final field of the same name. All value binding is left to a subclass, which must still
 * implement ViewDataBinding's abstract rebinding methods. A subclass locates the views and passes
 * them here together with the binding component, the root view and the count of observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsabex.ui.view.QuantityModifierView;
import com.selsabex.ui.view.queue.AlamoQueueView;
import com.selsabex.ui.view.seatlayout.RippleView;
import com.selsabex.ui.view.seatlayout.photoview.PhotoView;
import com.selsabex.ui.view.seatlayout.tooltip.ToolTipRelativeLayout;

public abstract class BookingLayoutBinding extends ViewDataBinding {
    public final LinearLayout mainPanel;
    public final FrameLayout leftPanel;
    public final FrameLayout rightPanel;
    public final ImageView icon;
    /**
     * Typed as plain View, so any view kind can sit at this spot; callers need a cast for anything
     * beyond View methods.
     */
    public final View divider;
    public final FrameLayout footerLeft;
    public final FrameLayout footerRight;
    public final LinearLayout summaryRow;
    public final LinearLayout detailsRow;
    public final AppCompatTextView titleText;
    /**
     * One of four RecyclerViews, with secondaryList, tertiaryList and itemList; nothing here sets
     * adapters or layout managers, so code using the binding must attach them before items appear.
     */
    public final RecyclerView listView;
    public final RecyclerView secondaryList;
    public final RecyclerView tertiaryList;
    /**
     * This and the other custom view fields (rippleView, tooltipLayout, queueView, quantityView)
     * keep their concrete types, so callers can use those classes' own methods without casting.
     */
    public final PhotoView photoView;
    public final Button actionButton;
    public final RelativeLayout contentLayout;
    public final LinearLayout actionRow;
    public final ImageView statusIcon;
    public final Button secondaryButton;
    public final TextView infoText;
    public final ImageView chevronIcon;
    public final LinearLayout extrasRow;
    public final RippleView rippleView;
    public final RecyclerView itemList;
    public final LinearLayout tipRow;
    public final ToolTipRelativeLayout tooltipLayout;
    public final LinearLayout subtotalRow;
    public final TextView amountText;
    public final AlamoQueueView queueView;
    public final LinearLayout queueRow;
    public final Button cancelButton;
    public final LinearLayout buttonRow;
    /**
     * Four AppCompatTextView labels, stored in the order they are passed to the constructor.
     */
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final ImageView closeIcon;
    public final ImageView infoIcon;
    public final QuantityModifierView quantityView;
    public final FrameLayout overlayLayout;
    public final ImageView badgeIcon;
    public final FrameLayout bottomLayout;

    /**
     * Parameters follow the field declaration order exactly. Several share a type (leftPanel,
     * rightPanel, footerLeft and footerRight are all FrameLayout), so swapped arguments still
     * compile but store the wrong view, and no argument is checked for null.
     */
    public BookingLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout mainPanel, FrameLayout leftPanel, FrameLayout rightPanel, ImageView icon, View divider,
                                   FrameLayout footerLeft, FrameLayout footerRight, LinearLayout summaryRow, LinearLayout detailsRow, AppCompatTextView titleText, RecyclerView listView,
                                   RecyclerView secondaryList, RecyclerView tertiaryList, PhotoView photoView, Button actionButton, RelativeLayout contentLayout, LinearLayout actionRow,
                                   ImageView statusIcon, Button secondaryButton, TextView infoText, ImageView chevronIcon, LinearLayout extrasRow, RippleView rippleView, RecyclerView itemList,
                                   LinearLayout tipRow, ToolTipRelativeLayout tooltipLayout, LinearLayout subtotalRow, TextView amountText, AlamoQueueView queueView, LinearLayout queueRow,
                                   Button cancelButton, LinearLayout buttonRow, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour,
                                   ImageView closeIcon, ImageView infoIcon, QuantityModifierView quantityView, FrameLayout overlayLayout, ImageView badgeIcon,
                                   FrameLayout bottomLayout) {
        // Must run first; localFieldCount sets how many observed fields ViewDataBinding tracks.
        super(bindingComponent, root, localFieldCount);
        this.mainPanel = mainPanel;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.icon = icon;
        this.divider = divider;
        this.footerLeft = footerLeft;
        this.footerRight = footerRight;
        this.summaryRow = summaryRow;
        this.detailsRow = detailsRow;
        this.titleText = titleText;
        this.listView = listView;
        this.secondaryList = secondaryList;
        this.tertiaryList = tertiaryList;
        this.photoView = photoView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.actionRow = actionRow;
        this.statusIcon = statusIcon;
        this.secondaryButton = secondaryButton;
        this.infoText = infoText;
        this.chevronIcon = chevronIcon;
        this.extrasRow = extrasRow;
        this.rippleView = rippleView;
        this.itemList = itemList;
        this.tipRow = tipRow;
        this.tooltipLayout = tooltipLayout;
        this.subtotalRow = subtotalRow;
        this.amountText = amountText;
        this.queueView = queueView;
        this.queueRow = queueRow;
        this.cancelButton = cancelButton;
        this.buttonRow = buttonRow;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.closeIcon = closeIcon;
        this.infoIcon = infoIcon;
        this.quantityView = quantityView;
        this.overlayLayout = overlayLayout;
        this.badgeIcon = badgeIcon;
        this.bottomLayout = bottomLayout;
    }

}
