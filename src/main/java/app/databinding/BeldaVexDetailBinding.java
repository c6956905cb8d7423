/*
 * Declares the seven view fields shared by a card binding and passes the binding component, root
 * and local field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.view.beldaVex.BeldaVexBackgroundView;

/**
 * Abstract binding for a season pass card. BeldaVexCardBinding fills these fields from its slot
 * array in this constructor's order.
 */
public abstract class BeldaVexDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final BeldaVexBackgroundView backgroundView;

  @NonNull
  public final TextView expiryText;

  public BeldaVexDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView logoImage, TextView titleText, TextView subtitleText, TextView priceText,
      BeldaVexBackgroundView backgroundView, TextView expiryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.backgroundView = backgroundView;
    this.expiryText = expiryText;
  }
}
