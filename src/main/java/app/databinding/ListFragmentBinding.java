/*
 * Holds the list screen's views and has no binding expressions. The constructor maps twelve slots
 * and hands eleven of them to the base class, keeping only the root layout here. Binding passes
 * just clear the dirty flags, so hasPendingBindings turns false after the first pass and stays
 * false until invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res.ResourceIds;

public class ListFragmentBinding extends ListScreenBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot, 1 to 11; slot 0 is the tagged root layout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(ResourceIds.listRefreshLayout, 1);
        viewsWithIds.put(ResourceIds.listEmptyLayout, 2);
        viewsWithIds.put(ResourceIds.listInnerRefreshLayout, 3);
        viewsWithIds.put(ResourceIds.listScrollView, 4);
        viewsWithIds.put(ResourceIds.listRecyclerView, 5);
        viewsWithIds.put(ResourceIds.listProgressBar, 6);
        viewsWithIds.put(ResourceIds.listRetryButton, 7);
        viewsWithIds.put(ResourceIds.listErrorLayout, 8);
        viewsWithIds.put(ResourceIds.listMessageText, 9);
        viewsWithIds.put(ResourceIds.listActionButton, 10);
        viewsWithIds.put(ResourceIds.listLoadingBar, 11);
    }
    // views
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public ListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order; for example, slot 7
        // is the retry button and comes first.
        super(bindingComponent, root, 0, (Button) bindings[7],
                (RecyclerView) bindings[5], (ProgressBar) bindings[6],
                (LinearLayout) bindings[2], (SwipeRefreshLayout) bindings[1],
                (LinearLayout) bindings[8], (TextView) bindings[9],
                (Button) bindings[10], (SwipeRefreshLayout) bindings[3],
                (ProgressBar) bindings[11], (NestedScrollView) bindings[4]);
        // Only the root carried a binding tag, so only it needs setTag(null).
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so every id returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply; clearing the flags is all that marks the binding as clean.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
