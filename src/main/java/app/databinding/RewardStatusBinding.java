/*
 * Abstract data binding for a reward status row. It holds two buttons and three text views, plus
 * isSelected and status variables of type Boolean and RewardTicketsAdapter.RewardStatus.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.ticketHelper.RewardTicketsAdapter;

public abstract class RewardStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView ticketsText;

  @NonNull
  public final TextView labelText;

  /**
   * A plain public field with no setter in this class; assigning it neither marks the binding
   * dirty nor requests a rebind, and the same holds for status.
   */
  public Boolean isSelected;

  public RewardTicketsAdapter.RewardStatus status;

  public RewardStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, TextView pointsText, TextView ticketsText,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.pointsText = pointsText;
    this.ticketsText = ticketsText;
    this.labelText = labelText;
  }
}
