/*
 * Holds direct references to the views of a list screen so callers reach them without lookups: a
 * toolbar with a title, a recycler list, two swipe-refresh containers, two progress bars, a nested
 * scroll view, an empty-state layout with a message and two buttons, and a content layout. The
 * class is abstract and declares no bindable variables. A concrete subclass locates the layout's
 * views and passes them, already cast, to the constructor, which stores each one in a final field
 * exactly once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListScreenBinding3 extends ViewDataBinding {
    @NonNull
    public final Button retryButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;
    /**
     * Views arrive by position, so the caller's argument order decides which view lands in which
     * field. Two arguments of the same type, such as the two SwipeRefreshLayout or the two
     * ProgressBar arguments, would still compile if swapped but would wire the wrong views.
     */
    public ListScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , Button retryButton
        , RecyclerView recyclerView
        , ProgressBar progressBar
        , LinearLayout emptyLayout
        , SwipeRefreshLayout refreshLayout
        , LinearLayout contentLayout
        , TextView messageText
        , Button actionButton
        , SwipeRefreshLayout swipeLayout
        , ProgressBar loadingBar
        , NestedScrollView scrollView
        , Toolbar toolbar
        , TextView titleView
    ) {
        // Java requires the base constructor to run first, so the binding component, root view and
        // local field count reach ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.actionButton = actionButton;
        this.swipeLayout = swipeLayout;
        this.loadingBar = loadingBar;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
