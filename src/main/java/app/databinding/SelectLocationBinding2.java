/*
 * Binds a layout with a RelativeLayout root, an action button and four views handed to the
 * superclass, and wires the button so that a click asks the inherited view model to fetch all
 * locations. The constructor builds the click listener and then calls invalidateAll. The following
 * executeBindings sees flag 2 and attaches that listener to the button. No variables or observed
 * fields are handled here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds;
import com.selsabex.generated.callback.OnClickListener;

/**
 * Clicks reach _internalCallbackOnClick through the OnClickListener created with source id 1.
 */
public class SelectLocationBinding2 extends LocationBinding2 implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;

    public final RelativeLayout root;
    public final Button actionButton;
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1;

    public SelectLocationBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped. Slots 0 and 1 come from binding tags, and slots 2 to 5 come from
        // the ids that the static block puts in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    public SelectLocationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 2, 5, 4 and 3 in that order, so renumbering the id map
        // changes which view each inherited field holds.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[4], (RecyclerView) bindings[3]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.actionButton = (Button) bindings[1];
        this.actionButton.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the pass it schedules has a listener to
        // attach.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets flag 2, so the listener is attached again on each full
        // invalidation and at no other time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View v) {
        // A click that arrives before the view model is set is ignored. The source id and the
        // clicked view are not examined.
        if (mViewModel != null) {
            mViewModel.fetchAllLocations();
        }
    }

    static {
        // Each id maps to one slot from 2 to 5, matching the casts in the three-argument
        // constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ResourceIds.u1, 2);
        viewIdMap.put(ResourceIds.J8, 3);
        viewIdMap.put(ResourceIds.T1, 4);
        viewIdMap.put(ResourceIds.v1, 5);
    }
}
