/*
 * Base data-binding class that holds seven final view references, among them two separate
 * SwipeRefreshLayout instances, a RecyclerView and a NestedScrollView, all handed in by a subclass
 * constructor. It passes the root object, root view and local field count straight to
 * ViewDataBinding. It declares no variables or binding steps, so no refresh, retry or empty-state
 * behaviour is implemented here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {
  public final SwipeRefreshLayout refreshLayout;

  public final LinearLayout emptyLayout;

  public final TextView emptyText;

  public final SwipeRefreshLayout errorRefreshLayout;

  public final NestedScrollView scrollView;

  public final RecyclerView recyclerView;

  public final Button retryButton;

  public AbstractRefreshListBinding(Object root, View rootView,
      int localFieldCount, SwipeRefreshLayout refreshLayout,
      LinearLayout emptyLayout, TextView emptyText,
      SwipeRefreshLayout errorRefreshLayout, NestedScrollView scrollView,
      RecyclerView recyclerView, Button retryButton) {
    super(root, rootView, localFieldCount);
    this.refreshLayout = refreshLayout;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.errorRefreshLayout = errorRefreshLayout;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
  }
}
