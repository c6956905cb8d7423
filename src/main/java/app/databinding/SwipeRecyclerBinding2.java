/*
 * Base binding that holds nine views of one layout as public final fields: two linear layouts, two
 * swipe-refresh layouts, a progress bar, a nested scroll view, two buttons and a recycler view. A
 * subclass finds the views and hands them to the constructor, which stores each one unchanged.
 */
package app.databinding;

import androidx.annotation.NonNull;

public abstract class SwipeRecyclerBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout pagerSwipeLayout;
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.Button primaryButton;
    @NonNull
    public final android.widget.Button secondaryButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Parameters arrive in field declaration order. Two LinearLayouts, two SwipeRefreshLayouts and
     * two Buttons share a type, so swapping a pair still compiles and silently puts the wrong view
     * in a field.
     */
    public SwipeRecyclerBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout bottomLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout pagerSwipeLayout
        , android.widget.LinearLayout topLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
        , android.widget.ProgressBar progressBar
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.Button primaryButton
        , android.widget.Button secondaryButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.pagerSwipeLayout = pagerSwipeLayout;
        this.topLayout = topLayout;
        this.swipeLayout = swipeLayout;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.recyclerView = recyclerView;
    }
}
