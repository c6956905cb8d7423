/*
 * Abstract base that keeps direct references to the views of one layout, so callers can reach them
 * without searching the hierarchy. A concrete subclass maps the layout's views and passes each one
 * to the constructor. The constructor only forwards the component, root and local field count to
 * ViewDataBinding and stores every view argument in its matching public final field. Variables,
 * listeners and binding passes are not handled here; they belong to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.view.LineItemView;
import com.selsabex.ui.view.SeatsInfoView;

public abstract class ScreenBinding extends ViewDataBinding {

    /**
     * Every field is final, so each reference is fixed for the life of the binding. The
     * constructor makes no checks, so a null argument is stored as null.
     */
    public final Button cancelButton;

    public final Button confirmButton;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final Button retryButton;

    /**
     * summaryCard, detailCard and infoCard are separate CardView references, and nothing in this
     * class relates one to another.
     */
    public final CardView summaryCard;

    public final RelativeLayout headerLayout;

    public final LinearLayout footerLayout;

    /**
     * loadingProgress and spinnerProgress are two distinct ProgressBar references, and this class
     * never decides which one is shown.
     */
    public final ProgressBar loadingProgress;

    public final LinearLayout listLayout;

    public final ImageView iconImage;

    public final Button actionButton;

    public final TextView priceText;

    public final ScrollView scrollView;

    /**
     * seatsInfoView and lineItemView keep their own custom view types, so callers can use those
     * classes' methods without casting.
     */
    public final SeatsInfoView seatsInfoView;

    public final FrameLayout frameContainer;

    public final ImageView closeImage;

    public final TextView dateText;

    public final TextView timeText;

    public final LineItemView lineItemView;

    public final CardView detailCard;

    public final ProgressBar spinnerProgress;

    public final CardView infoCard;

    public final TextView cityText;

    public final LinearLayout bottomLayout;

    public final RelativeLayout overlayLayout;

    public final TextView nameText;

    public final TextView emailText;

    public final TextView phoneText;

    public final TextView addressText;

    public final TextView zipText;

    public final TextView stateText;

    public final TextView countryText;

    public final TextView noteText;

    public final TextView totalText;

    public final TextView taxText;

    public final TextView discountText;

    public final TextView feeText;

    public final TextView tipText;

    /**
     * The toolbar is the appcompat Toolbar type, not the framework android.widget.Toolbar.
     */
    public final Toolbar toolbar;

    public final TextView errorText;

    /**
     * The promo and checkout groups each hold a layout, an image and a text reference, assigned
     * independently.
     */
    public final LinearLayout promoLayout;

    public final ImageView promoImage;

    public final TextView promoText;

    public final LinearLayout checkoutLayout;

    public final ImageView checkoutImage;

    public final TextView checkoutText;

    /**
     * Many parameters share a type, such as the many TextViews and LinearLayouts. Two swapped
     * arguments still compile and silently store the wrong view in a field, so the argument order
     * must follow the subclass's mapping exactly.
     */
    public ScreenBinding(Object bindingComponent, View root, int localFieldCount, Button cancelButton, Button confirmButton, LinearLayout contentLayout, TextView titleText, TextView subtitleText, Button retryButton, CardView summaryCard, RelativeLayout headerLayout, LinearLayout footerLayout, ProgressBar loadingProgress, LinearLayout listLayout, ImageView iconImage, Button actionButton, TextView priceText, ScrollView scrollView, SeatsInfoView seatsInfoView, FrameLayout frameContainer, ImageView closeImage, TextView dateText, TextView timeText, LineItemView lineItemView, CardView detailCard, ProgressBar spinnerProgress, CardView infoCard, TextView cityText, LinearLayout bottomLayout, RelativeLayout overlayLayout, TextView nameText, TextView emailText, TextView phoneText, TextView addressText, TextView zipText, TextView stateText, TextView countryText, TextView noteText, TextView totalText, TextView taxText, TextView discountText, TextView feeText, TextView tipText, Toolbar toolbar, TextView errorText, LinearLayout promoLayout, ImageView promoImage, TextView promoText, LinearLayout checkoutLayout, ImageView checkoutImage, TextView checkoutText) {
        // localFieldCount sizes the base class's table of observed local fields, and the subclass
        // chooses it.
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.retryButton = retryButton;
        this.summaryCard = summaryCard;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.loadingProgress = loadingProgress;
        this.listLayout = listLayout;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.priceText = priceText;
        this.scrollView = scrollView;
        this.seatsInfoView = seatsInfoView;
        this.frameContainer = frameContainer;
        this.closeImage = closeImage;
        this.dateText = dateText;
        this.timeText = timeText;
        this.lineItemView = lineItemView;
        this.detailCard = detailCard;
        this.spinnerProgress = spinnerProgress;
        this.infoCard = infoCard;
        this.cityText = cityText;
        this.bottomLayout = bottomLayout;
        this.overlayLayout = overlayLayout;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.zipText = zipText;
        this.stateText = stateText;
        this.countryText = countryText;
        this.noteText = noteText;
        this.totalText = totalText;
        this.taxText = taxText;
        this.discountText = discountText;
        this.feeText = feeText;
        this.tipText = tipText;
        this.toolbar = toolbar;
        this.errorText = errorText;
        this.promoLayout = promoLayout;
        this.promoImage = promoImage;
        this.promoText = promoText;
        this.checkoutLayout = checkoutLayout;
        this.checkoutImage = checkoutImage;
        this.checkoutText = checkoutText;
    }

}
