/*
 * Binds a list screen layout whose only binding work is setting the toolbar's elevation from a
 * dimension resource. There are no variables, so setVariable refuses every id, and only
 * invalidateAll raises the single dirty bit 0x1. The first pass after construction therefore
 * applies the elevation once, and later passes apply it only after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res.DimenIds;
import app.res.ResourceIds;
import app.util.ViewUtils;

public class ProgressListBinding extends ListScreenBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight views are located by id into slots 2 to 9. Slot 0 is the root and slot 1 the
        // toolbar, both found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.toolbarTitle, 2);
        sViewsWithIds.put(ResourceIds.listRefreshLayout, 3);
        sViewsWithIds.put(ResourceIds.listScrollView, 4);
        sViewsWithIds.put(ResourceIds.listRecyclerView, 5);
        sViewsWithIds.put(ResourceIds.emptyMessage, 6);
        sViewsWithIds.put(ResourceIds.emptyRefreshLayout, 7);
        sViewsWithIds.put(ResourceIds.emptyLayout, 8);
        sViewsWithIds.put(ResourceIds.emptyButton, 9);
    }
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ProgressListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the two tagged views plus the eight listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ProgressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in an order that differs from slot order (7, 8, 6, 3, 4, 5,
        // 9, 1, 2). Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[6]
            , (SwipeRefreshLayout) bindings[3]
            , (NestedScrollView) bindings[4]
            , (RecyclerView) bindings[5]
            , (Button) bindings[9]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Apart from the root, the toolbar is the only view found by binding tag, so it alone has
        // its tag cleared here.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only bit this binding uses. It is set, not ORed, since nothing else can be
            // pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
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
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // getDimension returns the resource value already converted to pixels as a float. It
            // is read from the toolbar's own resources, so a configuration-specific value is used.
            ViewUtils.setViewElevation(toolbar, toolbar.getResources().getDimension(DimenIds.toolbarElevation));
        }
    }
}
