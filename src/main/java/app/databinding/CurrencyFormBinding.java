/*
 * Holds the views of a currency entry form. One side has an amount input, a label, a hint and a
 * submit button. The other has a card with its own label, icon and amount. It binds no variables:
 * a subclass passes the inflated views to the constructor, which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import me.abhinay.CurrencyEditText;

public abstract class CurrencyFormBinding extends ViewDataBinding {
  public final CurrencyEditText amountInput;
  
  public final CardView cardView;
  
  public final LinearLayout containerLayout;
  
  public final TextView hintText;
  
  public final ImageView iconView;
  
  public final LinearLayout leftLayout;
  
  public final TextView leftText;
  
  public final TextView labelText;
  
  public final LinearLayout rowLayout;
  
  public final TextView rightAmount;
  
  public final TextView rightText;
  
  public final CardView rightCard;
  
  public final ImageView rightIcon;
  
  public final TextView rightLabel;
  
  public final View root;
  
  public final Button submitButton;
  
  /**
   * Parameter order differs from the field order: the second View becomes root, followed by the
   * amount input, label, container, hint, icon, button and first card. Then come the row, the left
   * layout, the left and right texts, the right card, right label, right icon and right amount.
   */
  public CurrencyFormBinding(Object paramObject, View paramView1, int paramInt, View paramView2, CurrencyEditText paramCurrencyEditText, TextView paramTextView1, LinearLayout paramLinearLayout1, TextView paramTextView2, ImageView paramImageView, Button paramButton, CardView paramCardView1, LinearLayout paramLinearLayout2, LinearLayout paramLinearLayout3, TextView paramTextView3, TextView paramTextView4, CardView paramCardView2, TextView paramTextView5, ImageView paramImageView1, TextView paramTextView6) {
    super(paramObject, paramView1, paramInt);
    this.root = paramView2;
    this.amountInput = paramCurrencyEditText;
    this.labelText = paramTextView1;
    this.containerLayout = paramLinearLayout1;
    this.hintText = paramTextView2;
    this.iconView = paramImageView;
    this.submitButton = paramButton;
    this.cardView = paramCardView1;
    this.rowLayout = paramLinearLayout2;
    this.leftLayout = paramLinearLayout3;
    this.leftText = paramTextView3;
    this.rightText = paramTextView4;
    this.rightCard = paramCardView2;
    this.rightLabel = paramTextView5;
    this.rightIcon = paramImageView1;
    this.rightAmount = paramTextView6;
  }
}
