/*
 * Base for a binding of four text views, which the constructor stores in the order first, second,
 * third, fourth; no variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding extends ViewDataBinding {
  public final TextView firstText;
  
  public final TextView fourthText;
  
  public final TextView secondText;
  
  public final TextView thirdText;
  
  public QuadTextBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4) {
    super(paramObject, paramView, paramInt);
    this.firstText = paramTextView1;
    this.secondText = paramTextView2;
    this.thirdText = paramTextView3;
    this.fourthText = paramTextView4;
  }
}
