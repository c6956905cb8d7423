/*
 * Binds a list screen whose only dynamic work is giving the toolbar an elevation read from a
 * dimension resource. Construction maps the inflated views into an array, hands them to the
 * superclass, clears the view tags and marks the binding dirty. executeBindings later reads and
 * clears the dirty bits under the object's lock and applies the elevation while bit 1 is set. The
 * binding accepts no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res.DimenIds;
import app.res.ResourceIds;
import app.util.ViewUtils;

public class RecyclerScreenBinding extends ListScreenBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 2 to 13 of the array from mapBindings; slot 0 is the root
     * layout and slot 1 the toolbar, both read in the three-argument constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the flags to bit 1.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(ResourceIds.toolbar, 2);
        sViewsWithIds.put(ResourceIds.recyclerScreen, 3);
        sViewsWithIds.put(ResourceIds.recyclerScreenEmpty, 4);
        sViewsWithIds.put(ResourceIds.recyclerScreenErrorSwipeRefresh, 5);
        sViewsWithIds.put(ResourceIds.recyclerScreenErrorView, 6);
        sViewsWithIds.put(ResourceIds.recyclerView, 7);
        sViewsWithIds.put(ResourceIds.recyclerScreenProgressBarWrapper, 8);
        sViewsWithIds.put(ResourceIds.recyclerScreenProgressBar, 9);
        sViewsWithIds.put(ResourceIds.recyclerScreenBtnRetry, 10);
        sViewsWithIds.put(ResourceIds.recyclerScreenTxtError, 11);
        sViewsWithIds.put(ResourceIds.recyclerScreenNoEntries, 12);
        sViewsWithIds.put(ResourceIds.recyclerScreenBtnSubmit, 13);
    }

    public RecyclerScreenBinding(DataBindingComponent component, View view) {
        // 14 is the array size, one more than the highest index, 13, in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    public RecyclerScreenBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (Button) objects[9], (RecyclerView) objects[7], (ProgressBar) objects[8], (LinearLayout) objects[4],
                (SwipeRefreshLayout) objects[3], (LinearLayout) objects[10], (TextView) objects[11], (Button) objects[12],
                (SwipeRefreshLayout) objects[5], (ProgressBar) objects[13], (NestedScrollView) objects[6], (Toolbar) objects[1],
                (TextView) objects[2]);
        this.rootLayout = (ConstraintLayout) objects[0];
        // Tags on the root and toolbar are cleared once their views are captured; setRootTag then
        // ties this binding to the root view.
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(view);
        // Must come last: it marks bit 1 dirty and requests a rebind, so the first executeBindings
        // applies the toolbar elevation.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; the lock pairs with the writes in invalidateAll and
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a bit set by another thread after
            // this point survives for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            View toolbar = this.toolbar;
            // getDimension yields the resource value in pixels as a float.
            ViewUtils.setViewElevation(toolbar, toolbar.getResources().getDimension(DimenIds.toolbarElevation));
        }
    }
}
