/*
 * Keeps references to a check box and its title and subtitle texts for a layout bound through data
 * binding; it declares no variables, so subclasses only supply the views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxTextBinding extends ViewDataBinding {
  public final CheckBox checkBox;
  
  public final TextView subtitleText;
  
  public final TextView titleText;
  
  /**
   * The check box comes first, then the title, then the subtitle.
   */
  public CheckBoxTextBinding(Object paramObject, View paramView, int paramInt, CheckBox paramCheckBox, TextView paramTextView1, TextView paramTextView2) {
    super(paramObject, paramView, paramInt);
    this.checkBox = paramCheckBox;
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
  }
}
