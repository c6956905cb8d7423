/*
 * Abstract data binding base for a list screen. It holds final references to two swipe refresh
 * layouts, a header layout, a nested scroll view with a recycler view, an empty text, a retry
 * button, a toolbar and a subtitle; subclasses pass the views in and bind them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListScreenBindingBase extends ViewDataBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout headerLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final SwipeRefreshLayout secondRefreshLayout;
    public final Button retryButton;
    public final Toolbar toolbar;
    public final TextView subtitleText;

    /**
     * Parameters come in a different order from the fields: for example, the empty text is the
     * third view and the second refresh layout the fourth. Subclasses must follow this parameter
     * list, not the field list.
     */
    public ListScreenBindingBase(Object obj, View view, int i, SwipeRefreshLayout swipeRefreshLayout, LinearLayout linearLayout, TextView textView, SwipeRefreshLayout swipeRefreshLayout2, NestedScrollView nestedScrollView, RecyclerView recyclerView2, Button button, Toolbar toolbar2, TextView textView2) {
        super(obj, view, i);
        this.refreshLayout = swipeRefreshLayout;
        this.headerLayout = linearLayout;
        this.emptyText = textView;
        this.secondRefreshLayout = swipeRefreshLayout2;
        this.scrollView = nestedScrollView;
        this.recyclerView = recyclerView2;
        this.retryButton = button;
        this.toolbar = toolbar2;
        this.subtitleText = textView2;
    }
}
