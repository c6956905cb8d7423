/*
 * Base data-binding class holding a Toolbar and a title TextView, both final and set by the
 * subclass constructor. ToolbarTitleBinding supplies them from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarTitleBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final TextView titleText;

  public AbstractToolbarTitleBinding(Object root, View rootView,
      int localFieldCount, Toolbar toolbar, TextView titleText) {
    super(root, rootView, localFieldCount);
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
