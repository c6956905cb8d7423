/*
 * Binds one receipt line item to three text views. setLineItem stores the item, sets bit 1 and
 * schedules a pass. executeBindings then writes the quantity as text into nameText, the
 * description into totalText and totalInDollars() into extraText. A null item gives "0" and two
 * null texts. The views in slots 4 to 10 are only passed to the superclass, with slot 4 wrapped in
 * its own ImageOnlyBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class ReceiptLineItemBinding2 extends ReceiptLineItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 4 to 10 are found by resource id. Slots 0 to 3 come from binding tags, which the
        // constructor clears.
        sViewsWithIds.put(ResourceIds.lineItemInclude, 4);
        sViewsWithIds.put(ResourceIds.lineItemDetailLayout, 5);
        sViewsWithIds.put(ResourceIds.lineItemDetailText, 6);
        sViewsWithIds.put(ResourceIds.lineItemInput, 7);
        sViewsWithIds.put(ResourceIds.lineItemInputIcon, 8);
        sViewsWithIds.put(ResourceIds.lineItemInputText, 9);
        sViewsWithIds.put(ResourceIds.lineItemDetailSubtext, 10);
    }

    /**
     * Root view, slot 0.
     */
    public final LinearLayout mboundView0;
    /**
     * Bit 1 marks lineItem and bit 2 a full refresh. The initial -1 sets both until invalidateAll
     * replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public ReceiptLineItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 11 slots, for indices 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ReceiptLineItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4's view is wrapped with ImageOnlyBinding.bind when mapping found it; otherwise
        // null is passed.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , bindings[4] != null ? ImageOnlyBinding.bind((View) bindings[4]) : null
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (AppCompatEditText) bindings[7]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
        );
        // nameText, totalText and extraText are assigned by the superclass from slots 1, 2 and 3.
        // Only their tags are cleared here.
        this.nameText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all three texts.
        invalidateAll();
    }

    /**
     * Sets only bit 2, which on its own satisfies the 0x3 mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are registered, so no field change is ever handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * 31 is the id that setLineItem passes to notifyPropertyChanged. Any other id is refused with
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setLineItem((com.selsabex.data.model.ReceiptLineItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item and sets bit 1. The views change only when the scheduled pass runs.
     */
    @Override
    public void setLineItem(@Nullable com.selsabex.data.model.ReceiptLineItem lineItem) {
        this.lineItem = lineItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a concurrent setLineItem is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidDatabindingLineItemQuantity = 0;
        java.lang.String androidDatabindingLineItemDescription = null;
        java.lang.String androidDatabindingLineItemTotalInDollars = null;
        com.selsabex.data.model.ReceiptLineItem lineItem = this.lineItem;
        java.lang.String androidDatabindingLineItemQuantityToString = null;

        // Runs for a lineItem change or a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the quantity at 0 and both strings null.
                if (lineItem != null) {
                    // read lineItem.totalInDollars()
                    androidDatabindingLineItemTotalInDollars = lineItem.totalInDollars();
                    // read lineItem.description
                    androidDatabindingLineItemDescription = lineItem.getDescription();
                    // read lineItem.quantity
                    androidDatabindingLineItemQuantity = lineItem.getQuantity();
                }


                // read lineItem.quantity.toString()
                androidDatabindingLineItemQuantityToString = java.lang.String.valueOf(androidDatabindingLineItemQuantity);
        }
        // Example: quantity 3, description "Soda" and totalInDollars() "4.50" give nameText "3",
        // totalText "Soda" and extraText "4.50".
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, androidDatabindingLineItemQuantityToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, androidDatabindingLineItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, androidDatabindingLineItemTotalInDollars);
        }
    }
}
