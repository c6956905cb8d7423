/*
 * Holds final references to the views of a refreshable list screen, among them two
 * SwipeRefreshLayout containers, a RecyclerView and two buttons, with no data variables. Its
 * constructor forwards the component, root and int to ViewDataBinding and stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRecyclerBinding extends ViewDataBinding {

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final LinearLayout emptyLayout;

    public final LinearLayout loadingLayout;

    public final SwipeRefreshLayout secondRefreshLayout;

    public final ProgressBar progressBar;

    public final Button retryButton;

    public final RecyclerView recyclerView;

    public final Button actionButton;

    /**
     * The third view parameter is stored in loadingLayout. Views are kept as given, with no null
     * check.
     */
    public SwipeRecyclerBinding(Object dataBindingComponent, View view, int i, SwipeRefreshLayout swipeLayout,
                                LinearLayout emptyLayout, LinearLayout particleLayout, SwipeRefreshLayout secondLayout, ProgressBar progressBar, Button retryButton,
                                RecyclerView recyclerView, Button actionButton) {
        super(dataBindingComponent, view, i);
        this.swipeRefreshLayout = swipeLayout;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = particleLayout;
        this.secondRefreshLayout = secondLayout;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }
}
