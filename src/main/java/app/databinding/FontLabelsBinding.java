/*
 * Abstract binding that holds a labels layout's views as final fields: an outer frame, a content
 * layout, three text views and two dividers. The constructor receives them already found and cast,
 * in the order FontLabelsBindingImpl passes them from its bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class FontLabelsBinding extends androidx.databinding.ViewDataBinding {
  public final FrameLayout frameLayout;

  public final LinearLayout contentLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView valueView;

  public final View topDivider;

  public final View bottomDivider;

  public FontLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LinearLayout contentLayout, TextView titleView, TextView subtitleView,
      TextView valueView, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
