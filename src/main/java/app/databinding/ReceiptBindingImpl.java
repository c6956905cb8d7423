/*
 * Concrete binding for the receipt layout that only wires views. The public constructor maps the
 * root and twelve id-keyed children into a thirteen-slot array. The second constructor casts each
 * slot and passes it to ReceiptBinding2 in that class's parameter order. There are no variables,
 * so setVariable rejects every id, and executeBindings only clears the dirty flags set by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class ReceiptBindingImpl extends ReceiptBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets a fixed slot from 1 to 12, and the constructor below reads the slots by
        // these numbers. Changing a slot here means changing the matching cast too.
        sViewsWithIds.put(ResourceIds.contentContainer, 1);
        sViewsWithIds.put(ResourceIds.secondaryButton, 2);
        sViewsWithIds.put(ResourceIds.scrollView, 3);
        sViewsWithIds.put(ResourceIds.statusIcon, 4);
        sViewsWithIds.put(ResourceIds.movieListIcon, 5);
        sViewsWithIds.put(ResourceIds.pixelSeatsIcon, 6);
        sViewsWithIds.put(ResourceIds.reservedSeatsIcon, 7);
        sViewsWithIds.put(ResourceIds.progressBar, 8);
        sViewsWithIds.put(ResourceIds.pixelSeatsText, 9);
        sViewsWithIds.put(ResourceIds.summaryHeading, 10);
        sViewsWithIds.put(ResourceIds.receiptIdText, 11);
        sViewsWithIds.put(ResourceIds.button, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * All bits set at start, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public ReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));}
    public ReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the base constructor; for example, slot 12 (button)
        // goes first and slot 2 (secondary button) last.
        super(bindingComponent, root, 0

, (android.widget.Button) bindings[12]

, (android.widget.TextView) bindings[11]

, (android.widget.LinearLayout) bindings[1]

, (android.widget.TextView) bindings[10]

, (android.widget.ImageView) bindings[5]

, (android.widget.ImageView) bindings[7]

, (android.widget.ImageView) bindings[6]

, (android.widget.TextView) bindings[9]

, (android.widget.ProgressBar) bindings[8]

, (androidx.core.widget.NestedScrollView) bindings[3]

, (android.widget.ImageView) bindings[4]

, (android.widget.Button) bindings[2]

);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the twelve children are left as mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single flag. invalidateAll sets it and requests a rebind, and that rebind
            // just resets it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, since this layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // No view is updated; clearing the flags under the lock is all a pass does.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
