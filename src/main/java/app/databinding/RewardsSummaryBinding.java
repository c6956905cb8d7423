/*
 * Abstract data binding for a rewards summary layout: six text views and three AppCompatImageView
 * icons, each stored once as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class RewardsSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView ticketsText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView expiryText;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  /**
   * Takes views in this exact parameter order. Six arguments share the TextView type and three the
   * AppCompatImageView type, so a subclass that swaps two of them compiles but binds the wrong
   * views.
   */
  public RewardsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, TextView pointsText, TextView ticketsText,
      TextView balanceText, TextView expiryText, AppCompatImageView iconOne,
      AppCompatImageView iconTwo, AppCompatImageView iconThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.pointsText = pointsText;
    this.ticketsText = ticketsText;
    this.balanceText = balanceText;
    this.expiryText = expiryText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
  }
}
