/*
 * Binds a layout of thirteen views by having mapBindings collect them into an array, which the
 * second constructor passes to BookingSummaryBinding5 before marking everything dirty. The class
 * declares no bindable variables, so setVariable and onFieldChange report nothing handled, and
 * executeBindings writes to no view; it only clears the flags. dirtyFlags is the shared state,
 * read and written under the instance lock by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

import com.selsabex.data.model.RootBookingSummary;

public class BookingSummaryBinding6 extends BookingSummaryBinding5 {

    public static final IncludedLayouts INCLUDES = null;
    /**
     * Maps layout view ids to slots 1 through 12 of the bindings array; slot 0 has no entry here
     * and holds the root CardView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.summaryHeaderLayout, 1);
        sViewsWithIds.put(ResourceIds.summaryContentLayout, 2);
        sViewsWithIds.put(ResourceIds.summaryDivider, 3);
        sViewsWithIds.put(ResourceIds.summaryTitle, 4);
        sViewsWithIds.put(ResourceIds.summaryImage, 5);
        sViewsWithIds.put(ResourceIds.summaryDetailsContainer, 6);
        sViewsWithIds.put(ResourceIds.summaryItemsContainer, 7);
        sViewsWithIds.put(ResourceIds.summaryFeesContainer, 8);
        sViewsWithIds.put(ResourceIds.summaryTotalsContainer, 9);
        sViewsWithIds.put(ResourceIds.summaryFooterLayout, 10);
        sViewsWithIds.put(ResourceIds.summaryFooterDivider, 11);
        sViewsWithIds.put(ResourceIds.summaryExtrasContainer, 12);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4 before any
     * pass runs.
     */
    public long dirtyFlags = -1L;

    public BookingSummaryBinding6(DataBindingComponent component, View root) {
        // The count 13 sizes the array for slots 0 through 12, matching the highest slot in the id
        // table.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, INCLUDES, sViewsWithIds));
    }

    public BookingSummaryBinding6(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Slots go to BookingSummaryBinding5 in its parameter order, not slot order (6, 2, 1, 5,
        // ...), so each cast must stay paired with its position.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[5]
                , (View) bindings[3]
                , (View) bindings[11]
                , (CardView) bindings[0]
                , (ConstraintLayout) bindings[10]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[4]);
        this.summaryCard.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets dirtyFlags to 4 and requests a rebind, so hasPendingBindings returns true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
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
        // Returns false for every id, so binding a variable by id has no effect here; setSummary
        // is the only way to store the summary.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSummary(RootBookingSummary Summary) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.summary = Summary;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zeroing the flags under the lock is the whole pass; afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

}
