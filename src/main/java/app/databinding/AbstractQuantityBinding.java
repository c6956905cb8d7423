/*
 * Holds nine views of a quantity screen, including a CardView, a ScrollView and a
 * QuantityModifierView, as public final fields on an abstract ViewDataBinding. A concrete subclass
 * supplies every view through the constructor, and the fields never change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.view.QuantityModifierView;

public abstract class AbstractQuantityBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final QuantityModifierView quantityModifier;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Stores each view argument unchanged in the field of the same name. The first three arguments
   * go straight to ViewDataBinding.
   */
  public AbstractQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider, Button actionButton, TextView subtitleText,
      ImageView iconImage, ProgressBar loadingBar, CardView cardView,
      QuantityModifierView quantityModifier, ScrollView scrollView) {
    // _localFieldCount tells ViewDataBinding how many observable fields a subclass may register
    // for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.loadingBar = loadingBar;
    this.cardView = cardView;
    this.quantityModifier = quantityModifier;
    this.scrollView = scrollView;
  }
}
