/*
 * Shows one Merchandise in two text views and keeps a pending-work mask. setMerchandise() and
 * invalidateAll() raise bits in the mask, and executeBindings() consumes them. Setting the
 * merchandise stores it, marks it dirty, notifies property 39 and schedules a rebind. The
 * scheduled pass snapshots and clears the mask, then rewrites both texts from the stored
 * merchandise.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsabex.data.model.Merchandise;

/**
 * Binds one Merchandise to a quantity text and a description text. Bit 1 of dirtyFlags marks a new
 * merchandise and bit 2 marks a full rebind; executeBindings() handles both.
 */
public class MerchandiseItemBinding extends MerchandiseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView descriptionText;

    public long dirtyFlags;

    public MerchandiseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Three slots, indexes 0 to 2, one per view cast below; with no id map, every view is
        // found through its binding tag.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    public MerchandiseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                  Object[] args) {

        super(bindingComponent, root, 0);

        // Every bit is set (-1), so the first pass through executeBindings() writes both texts.
        dirtyFlags = -1L;

        rootLayout = (LinearLayout) args[0];
        rootLayout.setTag(null);

        quantityText = (TextView) args[1];
        quantityText.setTag(null);

        descriptionText = (TextView) args[2];
        descriptionText.setTag(null);

        setRootTag(root);

        // invalidateAll() assigns 2, replacing the -1 above; 2 & 3 is nonzero, so the first pass
        // still writes both texts.
        invalidateAll();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags == 0L) {

                return false;

            }

        }

        return true;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Plain assignment, so a pending bit 1 from setMerchandise() is replaced; both bits
            // lead to the same writes, so no update is skipped.
            dirtyFlags = 2L;
        }

        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 39 is the same id setMerchandise() notifies; any other id returns false. A value that
        // is not a Merchandise throws ClassCastException.
        if (39 == variableId) {
            setMerchandise((Merchandise) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override

    public boolean onFieldChange(int i, Object value, int fieldId) {

        return false;

    }

    @Override

    public void setMerchandise(@Nullable Merchandise merchandise) {

        this.merchandise = merchandise;

        synchronized (this) {

            dirtyFlags |= 1L;

        }

        notifyPropertyChanged(39);

        super.requestRebind();

    }

    @Override

    public void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            // Snapshot and clear in one locked step, so a setMerchandise() arriving while the
            // texts are written raises the bit again and gets its own pass.
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0L;

        }

        final Merchandise safeUnbox_merchandise = this.merchandise;

        String quantityStr = null;

        String desc = null;

        if ((dirtyFlags & 3L) != 0L) {

            // Without a merchandise the quantity shows as 0
            int quantity = 0;

            if (safeUnbox_merchandise != null) {

                desc = safeUnbox_merchandise.getDescription();

                quantity = safeUnbox_merchandise.getQuantity();

            }

            // Example: a merchandise with quantity 5 gives "5"; with none the text is "0" and the
            // description null.
            quantityStr = Integer.toString(quantity);

        }

        if ((dirtyFlags & 3L) != 0L) {

            TextViewBindingAdapter.setText(quantityText, quantityStr);

            TextViewBindingAdapter.setText(descriptionText, desc);

        }

    }

}
