/*
 * Binds a list screen whose recycler view sits in a nested scroll view under a swipe-refresh
 * layout. It also has a message state and an empty state, each holding a button, plus a progress
 * bar. Views are found into a ten-slot array and cast into the parent's fields; there are no
 * variables, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res.ResourceIds;

public class SwipeRecyclerBindingImpl extends SwipeRecyclerBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.scrollSwipeLayout, 1);
        sViewsWithIds.put(ResourceIds.nestedScrollView, 2);
        sViewsWithIds.put(ResourceIds.itemsRecyclerView, 3);
        sViewsWithIds.put(ResourceIds.messageSwipeLayout, 4);
        sViewsWithIds.put(ResourceIds.messageLayout, 5);
        sViewsWithIds.put(ResourceIds.messageButton, 6);
        sViewsWithIds.put(ResourceIds.emptyLayout, 7);
        sViewsWithIds.put(ResourceIds.emptyButton, 8);
        sViewsWithIds.put(ResourceIds.progressBar, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SwipeRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }
    public SwipeRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names differ from the ids: bottomLayout gets messageLayout (slot 5),
        // pagerSwipeLayout gets messageSwipeLayout (4) and topLayout gets emptyLayout (7).
        // swipeLayout gets scrollSwipeLayout (1), primaryButton gets emptyButton (8) and
        // secondaryButton gets messageButton (6).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports pending work while any dirty bit is set; the flag is read under the same lock that
     * invalidateAll and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so this only resets the flag that invalidateAll set, after which
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
