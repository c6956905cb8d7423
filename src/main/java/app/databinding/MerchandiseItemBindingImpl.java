/*
 * Shows one OrderMerchandise in a row. setMerchandise, or setVariable with id 39, stores the item,
 * sets bit 0x1 and requests a rebind. executeBindings then copies the item's description, and its
 * quantity turned into a string, into the two text views. All three views are found through layout
 * tags, because no id map is used.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsabex.data.model.OrderMerchandise;

public class MerchandiseItemBindingImpl extends MerchandiseItemBinding4 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public MerchandiseItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 goes to quantityText and slot 2 to descriptionText, following the superclass's
     * parameter order.
     */
    public MerchandiseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.quantityText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit and setMerchandise sets 0x1. executeBindings() reacts to either
            // through mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 39 is the only variable id accepted. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (39 == variableId) {
            setMerchandise((OrderMerchandise) variable);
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
    public void setMerchandise(OrderMerchandise Merchandise) {
        this.merchandise = Merchandise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 39, the same id setVariable accepts, so registered property
        // callbacks hear of the change before the rebind is requested.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so both text views are filled from the same item
        // even if setMerchandise runs meanwhile.
        OrderMerchandise merchandise = this.merchandise;
        int quantity = 0;
        String description = null;
        String stringValueOfQuantity = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the description null and the quantity 0, so the quantity view
                // shows "0". An item with quantity 12 shows "12".
                if (merchandise != null) {
                    // read merchandise.description
                    description = merchandise.getDescription();
                    // read merchandise.quantity
                    quantity = merchandise.getQuantity();
                }

                // read String.valueOf(quantity)
                stringValueOfQuantity = String.valueOf(quantity);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.quantityText, stringValueOfQuantity);
        }
    }
}
