/*
 * Base for a binding whose layout exposes a single LinearLayout, which the constructor stores; it
 * declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {
  public final LinearLayout layout;
  
  public LinearLayoutBinding(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout) {
    super(paramObject, paramView, paramInt);
    this.layout = paramLinearLayout;
  }
}
