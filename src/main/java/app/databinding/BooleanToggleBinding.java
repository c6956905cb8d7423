/*
 * Holds the views and two Boolean variables of a layout with a title, a subtitle and an action
 * text. Concrete subclasses implement the setters that store enabled and visible and schedule a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanToggleBinding extends ViewDataBinding {
  public final TextView actionText;
  
  public Boolean enabled;
  
  public final TextView subtitleText;
  
  public final TextView titleText;
  
  public Boolean visible;
  
  /**
   * The three text views arrive in the order title, subtitle, action.
   */
  public BooleanToggleBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3) {
    super(paramObject, paramView, paramInt);
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
    this.actionText = paramTextView3;
  }
  
  public abstract void setEnabled(Boolean paramBoolean);
  
  public abstract void setVisible(Boolean paramBoolean);
}
