/*
 * Base data-binding class for a card layout that stores eight view references and passes the root
 * object, root view and local field count to ViewDataBinding. It has no variables or binding steps
 * of its own; CardBinding resolves the views from its mapped array and applies the fonts.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {
  public final LinearLayout outerLayout;

  public final ConstraintLayout container;

  public final ImageView imageView;

  public final Button actionButton;

  public final View divider;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  /**
   * Each view is stored once and never reassigned, so a subclass can read these fields as soon as
   * this constructor returns.
   */
  public AbstractCardBinding(Object root, View rootView, int localFieldCount,
      LinearLayout outerLayout, ConstraintLayout container, ImageView imageView,
      Button actionButton, View divider, TextView titleText, TextView subtitleText,
      TextView priceText) {
    super(root, rootView, localFieldCount);
    this.outerLayout = outerLayout;
    this.container = container;
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }
}
