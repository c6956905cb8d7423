/*
 * Abstract base storing eleven list-screen views: two swipe-refresh layouts, a scroll view, a
 * recycler view, two progress bars, empty and error layouts, a message text and two buttons.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListScreenBinding extends ViewDataBinding {

    // views
    public final Button actionButton;
    public final LinearLayout emptyLayout;
    public final LinearLayout errorLayout;
    public final ProgressBar loadingBar;
    public final TextView messageText;
    public final RecyclerView recyclerView;
    public final Button retryButton;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeRefreshLayout innerRefreshLayout;

    /**
     * Takes the views in a fixed order that differs from the field order. Subclasses must match it
     * exactly, because several parameters share a type, such as the two buttons, progress bars and
     * refresh layouts, so a swap would still compile.
     */
    public ListScreenBinding(Object bindingComponent, View root, int localFieldCount,
            Button retryButton, RecyclerView recyclerView, ProgressBar progressBar,
            LinearLayout emptyLayout, SwipeRefreshLayout refreshLayout,
            LinearLayout errorLayout, TextView messageText,
            Button actionButton, SwipeRefreshLayout innerRefreshLayout,
            ProgressBar loadingBar, NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.retryButton = retryButton;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.errorLayout = errorLayout;
        this.messageText = messageText;
        this.actionButton =  actionButton;
        this.innerRefreshLayout = innerRefreshLayout;
        this.loadingBar = loadingBar;
        this.scrollView = scrollView;
    }
}
