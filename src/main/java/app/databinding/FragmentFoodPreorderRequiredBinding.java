/*
 * Abstract data-binding base for a screen with a scroll view, an image, title and description
 * texts, and a skip button. A subclass locates these views and passes them to the constructor,
 * which stores them in final fields for callers such as a fragment wiring the button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of fragment_food_preorder_required: a scrolling form with an image, a title, a description
 * and a skip button. It has no variables.
 */
public abstract class FragmentFoodPreorderRequiredBinding extends ViewDataBinding {

    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button skipButton;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView titleText;

    /**
     * Views come in the order description, image, button, scroll view, title; the two TextViews
     * could be swapped by a subclass without a compile error.
     */
    public FragmentFoodPreorderRequiredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionText
        , ImageView imageView
        , Button skipButton
        , ScrollView scrollView
        , TextView titleText
        ) {
        // The local field count goes straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.imageView = imageView;
        this.skipButton = skipButton;
        this.scrollView = scrollView;
        this.titleText = titleText;
    }
}
