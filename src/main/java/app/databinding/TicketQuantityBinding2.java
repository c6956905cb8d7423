/*
 * Binds a ticket-quantity row: six views, including a TicketQuantityModifierView, go to
 * TicketQuantityBinding, and three text views get their fonts. No variables are declared, so
 * setVariable and onFieldChange always return false. executeBindings does work only on the full
 * pass that invalidateAll marks with bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.font.FontHelper;
import app.res.Ids;
import com.selsabex.ui.view.TicketQuantityModifierView;

public class TicketQuantityBinding2 extends TicketQuantityBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 and 5 are located by the ids Ids.Bc and Ids.Fc; slots 0 to 3 are found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(Ids.Bc, 4);
        sViewsWithIds.put(Ids.Fc, 5);
    }

    public TicketQuantityBinding2(DataBindingComponent bindingComponent, View root) {
        // 6 sizes the bindings array, one above the highest slot, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TicketQuantityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. Slot 5 must be a
        // TicketQuantityModifierView, or the cast fails with ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[3], (View) bindings[4], (TicketQuantityModifierView) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.descriptionView.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Fonts are set on each full pass: countText gets FuturaStd-Book, while priceText and
        // titleText get FuturaStd-Bold.
        if ((dirtyFlags & 1) != 0) {
            FontHelper.setFont(this.countText, "FuturaStd-Book");
            FontHelper.setFont(this.priceText, "FuturaStd-Bold");
            FontHelper.setFont(this.titleText, "FuturaStd-Bold");
        }
    }
}
