/*
 * Holds the views of a swipe-to-refresh list layout and binds no variables. The constructor maps
 * nine slots, passes slots 1 to 8 to the superclass and keeps the root from slot 0. setVariable
 * accepts no id and executeBindings only clears the dirty flag, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res.ResourceIds;

public class SwipeListBinding extends SwipeRecyclerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Every view except the root is found by resource id. The root in slot 0 comes from its
        // binding tag, which the constructor clears.
        sViewsWithIds.put(ResourceIds.listSwipeRefresh, 1);
        sViewsWithIds.put(ResourceIds.listRecycler, 2);
        sViewsWithIds.put(ResourceIds.listBottomContainer, 3);
        sViewsWithIds.put(ResourceIds.listBottomButton, 4);
        sViewsWithIds.put(ResourceIds.listEmptySwipeRefresh, 5);
        sViewsWithIds.put(ResourceIds.listEmptyContainer, 6);
        sViewsWithIds.put(ResourceIds.listEmptyButton, 7);
        sViewsWithIds.put(ResourceIds.listProgress, 8);
    }

    /**
     * Root view, slot 0.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Bit 1 is the only bit, meaning a full refresh. executeBindings clears it and
     * hasPendingBindings checks it.
     */
    public long mDirtyFlags = -1L;

    public SwipeListBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots, for indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SwipeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order (5, 6, 3, 1, 8, 7, 2,
        // 4), so each cast must stay paired with the parameter it feeds.
        super(bindingComponent, root, 0
                , (SwipeRefreshLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[3]
                , (SwipeRefreshLayout) bindings[1]
                , (ProgressBar) bindings[8]
                , (Button) bindings[7]
                , (RecyclerView) bindings[2]
                , (Button) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a pass, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout has no variables, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          return false;
    }

    /**
     * Only clears the flag, because there is no variable to write into the views.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
