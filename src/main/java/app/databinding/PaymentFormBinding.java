/*
 * Abstract data binding for a card payment form. It keeps fifteen views as final fields: the pay,
 * scan and save controls, the card number, CVV and expiry date inputs, two CreditCardEditText
 * fields, the card and CVV containers, the card icon, two labels, the toolbar and a title.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.view.CVVEditText;
import com.selsabex.ui.view.CardNumberEditText;
import com.selsabex.ui.view.CreditCardEditText;
import com.selsabex.ui.view.DateEditText;

public abstract class PaymentFormBinding extends ViewDataBinding {
  @NonNull
  public final Button payButton;

  @NonNull
  public final ImageButton scanButton;

  @NonNull
  public final CheckBox saveCheckBox;

  @NonNull
  public final CardNumberEditText cardNumber;

  @NonNull
  public final CVVEditText cvv;

  @NonNull
  public final DateEditText expiryDate;

  @NonNull
  public final CreditCardEditText cardField;

  @NonNull
  public final CreditCardEditText secondCardField;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final FrameLayout cvvContainer;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView cardLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Stores each argument unchecked, in declaration order. Several parameters share a type (two
   * CreditCardEditText, two FrameLayout, three TextView), so a caller that swaps two of them still
   * compiles but wires the wrong views; PaymentFormViewBinding's slot-to-argument mapping depends
   * on this order.
   */
  public PaymentFormBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button payButton, @NonNull ImageButton scanButton,
      @NonNull CheckBox saveCheckBox, @NonNull CardNumberEditText cardNumber,
      @NonNull CVVEditText cvv, @NonNull DateEditText expiryDate,
      @NonNull CreditCardEditText cardField, @NonNull CreditCardEditText secondCardField,
      @NonNull FrameLayout cardContainer, @NonNull FrameLayout cvvContainer,
      @NonNull ImageView cardIcon, @NonNull TextView nameLabel, @NonNull TextView cardLabel,
      @NonNull Toolbar toolbar, @NonNull TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.scanButton = scanButton;
    this.saveCheckBox = saveCheckBox;
    this.cardNumber = cardNumber;
    this.cvv = cvv;
    this.expiryDate = expiryDate;
    this.cardField = cardField;
    this.secondCardField = secondCardField;
    this.cardContainer = cardContainer;
    this.cvvContainer = cvvContainer;
    this.cardIcon = cardIcon;
    this.nameLabel = nameLabel;
    this.cardLabel = cardLabel;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
