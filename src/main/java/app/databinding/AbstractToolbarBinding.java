/*
 * Base data-binding class for a toolbar layout that stores a container layout, a close button and
 * the Toolbar, each set once by the subclass constructor. ToolbarBinding3 is the subclass shown,
 * and it adds only dirty-flag handling.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  public final ImageButton closeButton;

  public final Toolbar toolbar;

  public AbstractToolbarBinding(Object root, View rootView,
      int localFieldCount, LinearLayout containerLayout, ImageButton closeButton,
      Toolbar toolbar) {
    super(root, rootView, localFieldCount);
    this.containerLayout = containerLayout;
    this.closeButton = closeButton;
    this.toolbar = toolbar;
  }
}
