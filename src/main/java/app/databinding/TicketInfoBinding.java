/*
 * Concrete binding for the ticket information row layout. It maps four views with ids, plus the
 * root, into a five-slot array and hands them to the base class. Otherwise it only tracks whether
 * the first binding pass has run, since the layout has no variables or expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class TicketInfoBinding extends TicketInfoBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at construction; invalidateAll in the constructor narrows this to bit 1.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.ticketInfoIcon, 1);
        sparseIntArray.put(ResourceIds.ticketInfoValue, 2);
        sparseIntArray.put(ResourceIds.ticketInfoPrimaryText, 3);
        sparseIntArray.put(ResourceIds.ticketInfoSecondaryText, 4);
    }

    public TicketInfoBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public TicketInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The root at slot 0 is the ConstraintLayout container, and slots 3, 4, 2 and 1 become the
        // primary text, secondary text, value and icon.
        super(dataBindingComponent, view, 0, (TextView) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[2], (ImageView) bindings[1]);
        // The root is found by its tag rather than an id, so the tag is cleared once mapping is
        // done.
        this.containerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is refused with false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
