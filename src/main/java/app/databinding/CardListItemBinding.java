/*
 * Looks up the views of a card list item and holds them as non-null fields. inflate() builds the
 * layout from the given layout resource, optionally adds it to a parent, and hands the root to
 * bind(). bind() finds each required child by id in a fixed order, and either returns a fully
 * populated binding or throws as soon as one child is absent. No state is kept beyond the final
 * view fields, so a binding reflects the view tree at the moment bind() ran.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import app.res.ResourceIds;
import app.res.StringIds;
import androidx.viewbinding.ViewBindings;

public final class CardListItemBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootCard;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final LinearLayout contentLayout;

    public CardListItemBinding(@NonNull MaterialCardView rootCard, @NonNull Barrier barrier
            , @NonNull Button actionButton, @NonNull TextView titleText, @NonNull TextView subtitleText
            , @NonNull ImageView iconImage, @NonNull TextView priceText, @NonNull TextView detailText
            , @NonNull RecyclerView itemsList, @NonNull LinearLayout contentLayout) {

        this.rootCard = rootCard;

        this.barrier = barrier;

        this.actionButton = actionButton;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.iconImage = iconImage;

        this.priceText = priceText;

        this.detailText = detailText;

        this.itemsList = itemsList;

        this.contentLayout = contentLayout;

    }

    /**
     * Returns the same view that bind() cast from rootView, so the item's root must be a
     * MaterialCardView.
     */
    @NonNull
    public MaterialCardView getRoot() {

        return rootCard;

    }

    @NonNull
    public static CardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {

        // attachToRoot is false, so inflate() returns the new root itself rather than the parent;
        // the parent, when given, still supplies the layout parameters.
        View root = inflater.inflate(StringIds.card_list_item, parent, false);

        // With attachToParent true the parent is dereferenced, so a null parent is only allowed
        // when attachToParent is false.
        if (attachToParent) {

            parent.addView(root);

        }

        return bind(root);

    }

    @NonNull
    public static CardListItemBinding bind(@NonNull View rootView) {

        // Holds the id being searched; when the block below is left by its break, it is the id of
        // the first view that was not found.
        int id;

        // Each successful lookup nests one level deeper; a full match returns from the innermost
        // level, and any null lookup falls through to the break.
        missingId: {

            id = ResourceIds.card_barrier;

            // findChildViewById searches below rootView, not rootView itself, so an id carried by
            // the root is not matched.
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);

            if (barrier != null) {

                id = ResourceIds.card_button;

                Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);

                if (actionButton != null) {

                    id = ResourceIds.card_title;

                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);

                    if (titleText != null) {

                        id = ResourceIds.card_subtitle;

                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);

                        if (subtitleText != null) {

                            id = ResourceIds.card_icon;

                            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);

                            if (iconImage != null) {

                                id = ResourceIds.card_price;

                                TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);

                                if (priceText != null) {

                                    id = ResourceIds.card_detail;

                                    TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);

                                    if (detailText != null) {

                                        id = ResourceIds.card_items;

                                        RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);

                                        if (itemsList != null) {

                                            id = ResourceIds.card_content;

                                            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

                                            if (contentLayout != null) {

                                                // The cast throws ClassCastException if the root is
                                                // not a MaterialCardView, even after every child was
                                                // found.
                                                return new CardListItemBinding((MaterialCardView) rootView,
                                                        barrier, actionButton, titleText, subtitleText, iconImage, priceText
                                                        , detailText, itemsList, contentLayout);

                                            }

                                        }

                                    }

                                }

                            }

                        }

                    }

                }

            }

            break missingId;
        }
        // getResourceName turns the numeric id into its full resource name. Example: if the
        // barrier and button are found but no title exists, id is still ResourceIds.card_title
        // here, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
