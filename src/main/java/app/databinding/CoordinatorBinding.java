/*
 * Binding for a coordinator screen with a toolbar, a list and a button that swaps a content layout
 * and a scroll view on one Boolean variable. setEnabled, or setVariable with id 55, stores the
 * value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x4.
 * executeBindings takes and clears the pending bits under the lock, then updates both visibilities
 * whenever either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds;

public class CoordinatorBinding extends TicketListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 8 are found by id. Slots 0 to 2, the coordinator root, the NestedScrollView
        // and the content layout, come from binding tags, so 9 slots are mapped.
        sViewsWithIds.put(ResourceIds.toolbar, 3);
        sViewsWithIds.put(ResourceIds.ticketText, 4);
        sViewsWithIds.put(ResourceIds.titleText, 5);
        sViewsWithIds.put(ResourceIds.infoButton, 6);
        sViewsWithIds.put(ResourceIds.recyclerView, 7);
        sViewsWithIds.put(ResourceIds.button, 8);
    }

    // views for binding
    public final android.widget.LinearLayout contentLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public CoordinatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public CoordinatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (NestedScrollView) bindings[1],
                (RecyclerView) bindings[7],
                (Button) bindings[8],
                (Toolbar) bindings[3],
                (TextView) bindings[5],
                (ImageButton) bindings[6],
                (TextView) bindings[4]);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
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
        // Returns true only for id 55; a value that is not a Boolean fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (55 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEnabled(java.lang.Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 55 before scheduling the rebind; the views change only
        // when executeBindings runs.
        notifyPropertyChanged(55);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        // 0x5 covers both bit 0x1 from setEnabled and bit 0x4 from invalidateAll, so either one
        // recomputes the visibilities.
        long enabledChanged = dirtyFlags & 0x5L;
        int contentVisibility = 0;
        int scrollVisibility;

        // enabled shows the content layout and hides the scroll view
        if (enabledChanged != 0) {
            // A null enabled unboxes to false. Example: right after construction the bits are 0x4
            // and enabled is null, so the scroll view is VISIBLE and the content layout GONE;
            // after setEnabled(true) it is the other way round.
            boolean enabledValue = safeUnbox(enabled);
            if (enabledChanged != 0) {
                // Records the chosen branch only in the local copy of the bits, since the field
                // was already cleared above.
                dirtyFlags |= enabledValue ? 0x50L : 0x28L;
            }
            scrollVisibility = enabledValue ? View.GONE : View.VISIBLE;
            if (!enabledValue) {
                contentVisibility = View.GONE;
            }
        } else {
            scrollVisibility = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
            this.scrollView.setVisibility(scrollVisibility);
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
