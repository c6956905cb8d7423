/*
 * Base data-binding class for a row that stores a row layout and four text views, each set once in
 * the constructor, and adds no binding logic. PriceRowBinding2 fills these fields from its mapped
 * view array.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDetailRowBinding extends ViewDataBinding {
  public final LinearLayout rowLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView valueText;

  public final TextView footerText;

  public AbstractDetailRowBinding(Object root, View rootView,
      int localFieldCount, LinearLayout rowLayout, TextView subtitleText,
      TextView titleText, TextView valueText, TextView footerText) {
    super(root, rootView, localFieldCount);
    this.rowLayout = rowLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.footerText = footerText;
  }
}
