/*
 * Maps the views of a price row for data binding and binds no data. mapBindings resolves five
 * slots, and all of them are passed to AbstractDetailRowBinding, with the row layout at slot 0.
 * invalidateAll sets the dirty flag under the object lock, hasPendingBindings reads it and
 * executeBindings zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

/**
 * Price row with no variables. The views are only located and stored, and the flag bit exists only
 * so hasPendingBindings() reports pending work after construction.
 */
public class PriceRowBinding2 extends AbstractDetailRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The four text views fill slots 1 to 4. Slot 0 is the row layout, the only view whose tag
        // the constructor clears.
        sViewsWithIds.put(ResourceIds.price_title_text, 1);
        sViewsWithIds.put(ResourceIds.price_subtitle_text, 2);
        sViewsWithIds.put(ResourceIds.price_value_text, 3);
        sViewsWithIds.put(ResourceIds.price_footer_text, 4);
    }
    // variables
    public long mDirtyFlags = -1L;

    public PriceRowBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slots 0 to 4, the highest index read by the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PriceRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.rowLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single bit 0x1. executeBindings() has nothing to apply and just clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object var, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears under the same lock as invalidateAll. A concurrent invalidateAll either lands
            // first and is cleared here, or lands after and stays pending.
            mDirtyFlags = 0;
        }
    }
}
