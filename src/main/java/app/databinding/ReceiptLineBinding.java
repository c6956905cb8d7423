/*
 * Binds one receipt line of a description, a price and a thumbnail, with a ReceiptLineItem as its
 * only variable. setItem, or setVariable with id 31, stores the item, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings clears the flags
 * under the lock and, when either bit is set, reads the description and dollar total from the
 * current item and writes both texts. A null item leaves both strings null, so both texts are set
 * to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsabex.data.model.ReceiptLineItem;

import app.res.ResourceIds;

public class ReceiptLineBinding extends ReceiptLineBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the thumbnail is found by id; the description, price and root fill slots 1, 2 and 0
        // and have their tags cleared.
        sViewsWithIds.put(ResourceIds.thumbnail, 3);
    }

    public final LinearLayout rootLayout;
    public ReceiptLineBinding(DataBindingComponent component, View root) {
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    public ReceiptLineBinding(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
        );
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, distinct from the item bit 0x1, but executeBindings tests the mask
                // 0x3, so either bit refreshes both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (31 == variableId) {
            setItem((ReceiptLineItem) variable);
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
        public void setItem(ReceiptLineItem item) {
            this.item = item;
            synchronized(this) {
                // OR keeps a pending bit from invalidateAll, e.g. flags 0x2 become 0x3.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTotalInDollars = null;
        // Read once into a local so both texts in this pass come from the same item even if
        // setItem runs meanwhile.
        ReceiptLineItem item = this.item;
        java.lang.String itemDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.totalInDollars
                    itemTotalInDollars = item.totalInDollars();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, itemDescription);
            TextViewBindingAdapter.setText(this.priceText, itemTotalInDollars);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
