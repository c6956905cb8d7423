/*
 * Binds the views of one screen layout to typed fields so callers reach them without their own
 * lookups. Callers either hand an already inflated root to bind or let inflate create it, and both
 * paths end in bind. bind looks up twenty-nine required child views in a fixed sequence and passes
 * them with the root to the constructor. If any lookup fails, bind throws with the resource name
 * of the first missing id, so bind never builds a binding that holds a null view. Once built, the
 * instance does not change, and getRoot returns the same root that was passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selsabex.ui.view.ExpandableTextView;
import com.selsabex.ui.view.RibbonView;
import com.selsabex.ui.view.SkewedText;
import com.google.android.material.card.MaterialCardView;

import app.res.ResourceIds;
import app.res.StringIds;

/**
 * All thirty fields are final and set once in the constructor; nothing else writes them.
 */
public final class DetailsBinding implements ViewBinding {

    /**
     * The view bind was given, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final Button actionButton;

    public final LinearLayout headerLayout;

    public final LinearLayout infoLayout;

    public final SkewedText subtitleText;

    public final LinearLayout detailsLayout;

    /**
     * A second ConstraintLayout found by id among the root's descendants, distinct from rootView
     * itself.
     */
    public final ConstraintLayout container;

    public final LinearLayout bottomLayout;

    public final LinearLayout footerLayout;

    public final MaterialCardView cardView;

    public final LinearLayout cardLayout;

    public final LinearLayout contentLayout;

    public final SkewedText cardLabel;

    public final RibbonView bottomRibbon;

    public final RibbonView topRibbon;

    public final FrameLayout imageContainer;

    public final ImageView posterImage;

    public final ScrollView scrollView;

    public final SkewedText titleText;

    public final ExpandableTextView synopsisText;

    public final TextView durationText;

    public final ImageView iconImage;

    public final TextView ratingText;

    public final AppCompatButton secondaryButton;

    public final MaterialCardView promoCard;

    public final TextView promoText;

    public final RibbonView leftRibbon;

    public final RibbonView rightRibbon;

    public final LinearLayout extraLayout;

    public final SkewedText extraLabel;

    /**
     * Stores each argument without checks; the guarantee of no null views comes only from bind, so
     * a direct caller passing null gets a binding with a null field.
     */
    public DetailsBinding(ConstraintLayout rootView, Button actionButton, LinearLayout headerLayout,
        LinearLayout infoLayout, SkewedText subtitleText, LinearLayout detailsLayout,
        ConstraintLayout container, LinearLayout bottomLayout, LinearLayout footerLayout,
        MaterialCardView cardView, LinearLayout cardLayout, LinearLayout contentLayout,
        SkewedText cardLabel, RibbonView bottomRibbon, RibbonView topRibbon,
        FrameLayout imageContainer, ImageView posterImage, ScrollView scrollView,
        SkewedText titleText, ExpandableTextView synopsisText, TextView durationText,
        ImageView iconImage, TextView ratingText, AppCompatButton secondaryButton,
        MaterialCardView promoCard, TextView promoText, RibbonView leftRibbon,
        RibbonView rightRibbon, LinearLayout extraLayout, SkewedText extraLabel) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.subtitleText = subtitleText;
        this.detailsLayout = detailsLayout;
        this.container = container;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.cardView = cardView;
        this.cardLayout = cardLayout;
        this.contentLayout = contentLayout;
        this.cardLabel = cardLabel;
        this.bottomRibbon = bottomRibbon;
        this.topRibbon = topRibbon;
        this.imageContainer = imageContainer;
        this.posterImage = posterImage;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.synopsisText = synopsisText;
        this.durationText = durationText;
        this.iconImage = iconImage;
        this.ratingText = ratingText;
        this.secondaryButton = secondaryButton;
        this.promoCard = promoCard;
        this.promoText = promoText;
        this.leftRibbon = leftRibbon;
        this.rightRibbon = rightRibbon;
        this.extraLayout = extraLayout;
        this.extraLabel = extraLabel;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each child in declaration order and fails fast: the labeled block lets any failed
     * lookup jump straight to the error path below, with id still naming the view that was not
     * found.
     */
    public static DetailsBinding bind(View rootView) {
        // Declared outside the block so the error path can read the last id tried; each step
        // assigns it before its lookup, never after.
        int id;
        // Leaving this block by break means a lookup failed; the only normal exit is the return at
        // its end.
        missingId: {
            id = ResourceIds.actionButton;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when nothing matches; if a view with this id exists but has another
            // type, the cast throws ClassCastException instead.
            Button actionButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                // Stops at the first missing view, so if several are absent only the earliest in
                // this sequence is reported, e.g. headerLayout is named before cardView.
                break missingId;
            }

            id = ResourceIds.headerLayout;
            LinearLayout headerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = ResourceIds.infoLayout;
            LinearLayout infoLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = ResourceIds.subtitleText;
            SkewedText subtitleText = (SkewedText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIds.detailsLayout;
            LinearLayout detailsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = ResourceIds.container;
            // Found as a descendant, so this is a nested ConstraintLayout, not the root that the
            // return statement casts.
            ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ResourceIds.bottomLayout;
            LinearLayout bottomLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = ResourceIds.footerLayout;
            LinearLayout footerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = ResourceIds.cardView;
            MaterialCardView cardView = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = ResourceIds.cardLayout;
            LinearLayout cardLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = ResourceIds.contentLayout;
            LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ResourceIds.cardLabel;
            SkewedText cardLabel = (SkewedText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardLabel == null) {
                break missingId;
            }

            id = ResourceIds.bottomRibbon;
            RibbonView bottomRibbon = (RibbonView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomRibbon == null) {
                break missingId;
            }

            id = ResourceIds.topRibbon;
            RibbonView topRibbon = (RibbonView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (topRibbon == null) {
                break missingId;
            }

            id = ResourceIds.imageContainer;
            FrameLayout imageContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = ResourceIds.posterImage;
            ImageView posterImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (posterImage == null) {
                break missingId;
            }

            id = ResourceIds.scrollView;
            ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ResourceIds.titleText;
            SkewedText titleText = (SkewedText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.synopsisText;
            // Typed as ExpandableTextView; a plain TextView under this id fails the cast rather
            // than the null check.
            ExpandableTextView synopsisText = (ExpandableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (synopsisText == null) {
                break missingId;
            }

            id = ResourceIds.durationText;
            TextView durationText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = ResourceIds.iconImage;
            ImageView iconImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ResourceIds.ratingText;
            TextView ratingText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ratingText == null) {
                break missingId;
            }

            id = ResourceIds.secondaryButton;
            // AppCompatButton here while actionButton is a plain Button; each cast must match the
            // class the layout inflated for that id.
            AppCompatButton secondaryButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = ResourceIds.promoCard;
            MaterialCardView promoCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (promoCard == null) {
                break missingId;
            }

            id = ResourceIds.promoText;
            TextView promoText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (promoText == null) {
                break missingId;
            }

            id = ResourceIds.leftRibbon;
            RibbonView leftRibbon = (RibbonView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (leftRibbon == null) {
                break missingId;
            }

            id = ResourceIds.rightRibbon;
            RibbonView rightRibbon = (RibbonView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightRibbon == null) {
                break missingId;
            }

            id = ResourceIds.extraLayout;
            LinearLayout extraLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (extraLayout == null) {
                break missingId;
            }

            id = ResourceIds.extraLabel;
            // Last required lookup; reaching the return below means all twenty-nine views were
            // found.
            SkewedText extraLabel = (SkewedText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (extraLabel == null) {
                break missingId;
            }

            // The root itself is cast only after every child is found, so a root that is not a
            // ConstraintLayout throws ClassCastException rather than the missing-view error.
            return new DetailsBinding((ConstraintLayout) rootView, actionButton, headerLayout,
                    infoLayout, subtitleText, detailsLayout, container, bottomLayout,
                    footerLayout, cardView, cardLayout, contentLayout, cardLabel, bottomRibbon,
                    topRibbon, imageContainer, posterImage, scrollView, titleText, synopsisText,
                    durationText, iconImage, ratingText, secondaryButton, promoCard, promoText,
                    leftRibbon, rightRibbon, extraLayout, extraLabel);
        }
        // Turns the failing id into its full resource name, e.g. if titleText is absent, id still
        // holds ResourceIds.titleText and the message ends with that name in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        // The name is appended to a fixed prefix, so the message points at the exact layout entry
        // that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without attaching and adds the root to parent afterwards when asked, so the
     * returned binding always wraps the new root rather than parent; with a null parent,
     * attachToParent must be false because addView is called on parent.
     */
    public static DetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false still lets it supply layout params for the root's size
        // attributes without adding the root.
        View root = inflater.inflate(StringIds.details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the fresh root, so a layout missing a required id throws here, possibly
        // after the root was already added to parent.
        return bind(root);
    }
}
