/*
 * Holds ten views of a list screen as public final fields on an abstract ViewDataBinding: two
 * SwipeRefreshLayouts, a RecyclerView, two LinearLayouts, a Toolbar, a title, two buttons and a
 * ProgressBar. A concrete subclass passes them all in once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AbstractSwipeListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefreshTop;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshBottom;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button secondaryButton;

  /**
   * Assigns each view argument to the field of the same name. The argument order here is the order
   * a subclass must follow when it passes its mapped views.
   */
  public AbstractSwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefreshTop, LinearLayout leftContainer, LinearLayout rightContainer,
      SwipeRefreshLayout swipeRefreshBottom, ProgressBar progressBar, Button primaryButton,
      RecyclerView recyclerView, Toolbar toolbar, TextView titleText, Button secondaryButton) {
    // The binding component, root and local field count go to ViewDataBinding, which sizes its
    // observed-field table from the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshTop = swipeRefreshTop;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.swipeRefreshBottom = swipeRefreshBottom;
    this.progressBar = progressBar;
    this.primaryButton = primaryButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
  }
}
