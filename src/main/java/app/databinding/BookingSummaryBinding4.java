/*
 * Concrete binding for a booking summary layout with several root views; it collects eight views
 * once, passes them to the superclass and binds no data. The dirty flag only tracks whether a
 * rebind is pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

import com.selsabex.data.model.BookingSummary;

public class BookingSummaryBinding4 extends BookingSummaryBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is not listed, so mapBindings fills it
     * from the layout's binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.bottomLayout, 1);
        sViewsWithIds.put(ResourceIds.contentLayout, 2);
        sViewsWithIds.put(ResourceIds.dateView, 3);
        sViewsWithIds.put(ResourceIds.seatsInfo, 4);
        sViewsWithIds.put(ResourceIds.seatInfo, 5);
        sViewsWithIds.put(ResourceIds.flashImage, 6);
        sViewsWithIds.put(ResourceIds.flashDivider, 7);
    }

    public BookingSummaryBinding4(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings walks every root and returns an array of 8 slots, indices 0 to 7, matching
        // the largest index in sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }

    public BookingSummaryBinding4(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0,
                (LinearLayout) bindings[1],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[6],
                (View) bindings[3],
                (View) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        this.bookingSummaryContainer.setTag(null);
        // Tags each root with this binding so the binding can later be looked up from its views.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with the single full-rebind bit 0x4 rather than OR-ing it in,
            // then asks for a rebind.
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
    public void setSummary(BookingSummary summary) {
        this.summary = summary;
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
        // nothing is bound; only the pending flags are cleared
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
