/*
 * Base data-binding class for the info screen layout. It holds final references to six views plus
 * the current BeldaVexInfoActivityListener, and leaves the binding of that listener to a subclass.
 * The subclass constructor resolves the views and passes them up. setListener is the way to change
 * the listener afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.beldaVex.listeners.BeldaVexInfoActivityListener;

public abstract class AbstractBeldaVexInfoBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final Button actionButton;

  public final AppCompatImageView logoImage;

  public final TextView titleText;

  public final Toolbar toolbar;

  public final TextView subtitleText;
  // variables
  public BeldaVexInfoActivityListener listener;

  /**
   * The views are stored as given and never reassigned. The listener field starts out null and is
   * only written by a subclass's setListener.
   */
  public AbstractBeldaVexInfoBinding(Object root, View rootView,
      int localFieldCount, LinearLayout contentLayout, Button actionButton,
      AppCompatImageView logoImage, TextView titleText, Toolbar toolbar,
      TextView subtitleText) {
    super(root, rootView, localFieldCount);
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
  }

  /**
   * Null is allowed. In BeldaVexInfoBinding it removes the click listeners from both buttons.
   */
  public abstract void setListener(@Nullable BeldaVexInfoActivityListener item);

}
