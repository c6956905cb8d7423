/*
 * Keeps final references to twenty-two views of a merchandise detail layout, together with the
 * Merchandise being shown, so screen code can update the views directly. A concrete subclass
 * locates the views, passes them to the constructor in its declared order and implements
 * setMerchandise.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selsabex.data.model.Merchandise;
import com.selsabex.ui.view.CirclePageIndicator;
import com.selsabex.ui.view.QuantityModifierView;

public abstract class MerchandiseDetailBinding extends ViewDataBinding {

    @Nullable
    public Merchandise merchandise;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View divider;
    @NonNull
    public final CirclePageIndicator pageIndicator;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout priceLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final Button addButton;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final FrameLayout modifierFrame;
    @NonNull
    public final QuantityModifierView quantityModifier;
    @NonNull
    public final Button previousButton;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final ViewPager imagePager;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView footerSubtext;
    @NonNull
    public final FrameLayout overlayFrame;
    @Bindable
    public Merchandise mMerchandise;

    /**
     * Parameter order is part of the contract with subclasses. There are six TextView parameters
     * and three Button parameters, so swapping two of the same type compiles but binds the wrong
     * view.
     */
    public MerchandiseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , ImageView imageView
        , View divider
        , CirclePageIndicator pageIndicator
        , ConstraintLayout infoLayout
        , TextView titleText
        , RelativeLayout priceLayout
        , TextView priceText
        , TextView descriptionText
        , Button addButton
        , LinearLayout optionsLayout
        , FrameLayout modifierFrame
        , QuantityModifierView quantityModifier
        , Button previousButton
        , Button nextButton
        , TextView counterText
        , ViewPager imagePager
        , ConstraintLayout contentLayout
        , LinearLayout footerLayout
        , TextView footerText
        , TextView footerSubtext
        , FrameLayout overlayFrame
        ) {
        // The views are stored after super returns, and each is marked @NonNull, so a subclass
        // must pass every one of them.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.divider = divider;
        this.pageIndicator = pageIndicator;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.addButton = addButton;
        this.optionsLayout = optionsLayout;
        this.modifierFrame = modifierFrame;
        this.quantityModifier = quantityModifier;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.counterText = counterText;
        this.imagePager = imagePager;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.footerSubtext = footerSubtext;
        this.overlayFrame = overlayFrame;
    }
    /**
     * Only the abstract contract is here; the subclass decides how the new item reaches the views.
     */
    public abstract void setMerchandise(@Nullable Merchandise merchandise);
}
