/*
 * Holds the views of a button row layout, found by id under a ConstraintLayout root. inflate
 * creates the layout and hands it to bind. bind looks up four child views in a fixed order and
 * either builds the binding or throws, naming the first view it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ResourceIds;
import app.res.StringIds;

/**
 * A view binding class for the layout {@code StringIds.button_row}.
 */
public final class ButtonRowBinding3 implements ViewBinding {

  /**
   * The root view of this View Binding instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Child view instance for {@code ResourceIds.button} in this binding.
   */
  @NonNull
  public final Button button;

  /**
   * Child view instance for {@code ResourceIds.text} in this binding.
   */
  @NonNull
  public final TextView textView;

  /**
   * Child view instance for {@code ResourceIds.image} in this binding.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Child view instance for {@code ResourceIds.divider} in this binding.
   */
  @NonNull
  public final View divider;


  public ButtonRowBinding3(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TextView textView, @NonNull ImageView imageView, @NonNull View divider) {
    this.rootView = rootView;
    this.button = button;
    this.textView = textView;
    this.imageView = imageView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRowBinding3 inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {

    // Inflated without attaching, so that inflate returns the row itself rather than the parent;
    // the row is added by hand when asked. Passing attachToParent true with a null parent fails at
    // addView.
    View view = inflater.inflate(StringIds.button_row, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ButtonRowBinding3 bind(@NonNull View none) {
    // id always holds the id of the lookup in progress, so when a lookup returns null the
    // exception below names that view. For example, if the button is found but the text is
    // missing, id is ResourceIds.text.
    int id = ResourceIds.button;
    Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(none, id);
    if (button != null) {
      id = ResourceIds.text;
      TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(none, id);
      if (textView != null) {
        id = ResourceIds.image;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(none, id);
        if (imageView != null) {
          id = ResourceIds.divider;
          View divider = androidx.viewbinding.ViewBindings.findChildViewById(none, id);
          if (divider != null) {
            // The root is cast to ConstraintLayout, so a layout with another root type fails here
            // with ClassCastException.
            return new ButtonRowBinding3((ConstraintLayout) none, button, textView, imageView, divider);
          }
        }
      }
    }
    // Reached only when a lookup returned null. getResourceName turns the numeric id into a
    // readable resource name for the message.
    String missingId = none.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
