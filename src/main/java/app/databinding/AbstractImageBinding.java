/*
 * Base data-binding class holding two image views, set once in the constructor. ImageCardBinding
 * supplies them and gives the left one its elevation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {
  public final ImageView leftImage;

  public final ImageView rightImage;

  public AbstractImageBinding(Object root, View rootView,
      int localFieldCount, ImageView leftImage, ImageView rightImage) {
    super(root, rootView, localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }
}
