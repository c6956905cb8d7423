/*
 * Data binding for a checkout form. The form has a summary row, an option card, a details block,
 * an amount card with a CurrencyEditText, a separator and a submit button. mapBindings fills
 * seventeen slots from the view tree; the constructor passes slots 1 to 16 to the base class and
 * keeps the root ConstraintLayout from slot 0. No variables exist, so a binding pass only clears
 * the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

import me.abhinay.CurrencyEditText;

public class CheckoutFormBinding2 extends CurrencyFormBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to a fixed slot from 1 to 16; the 17 in the constructor is the slot count,
     * one more than the highest slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(ResourceIds.summaryLayout, 1);
        sViewsWithIds.put(ResourceIds.summaryIcon, 2);
        sViewsWithIds.put(ResourceIds.summaryText, 3);
        sViewsWithIds.put(ResourceIds.optionCard, 4);
        sViewsWithIds.put(ResourceIds.optionIcon, 5);
        sViewsWithIds.put(ResourceIds.optionTitle, 6);
        sViewsWithIds.put(ResourceIds.optionSubtitle, 7);
        sViewsWithIds.put(ResourceIds.formContent, 8);
        sViewsWithIds.put(ResourceIds.detailsLayout, 9);
        sViewsWithIds.put(ResourceIds.detailsLabel, 10);
        sViewsWithIds.put(ResourceIds.detailsValue, 11);
        sViewsWithIds.put(ResourceIds.amountCard, 12);
        sViewsWithIds.put(ResourceIds.amountLabel, 13);
        sViewsWithIds.put(ResourceIds.amountInput, 14);
        sViewsWithIds.put(ResourceIds.separator, 15);
        sViewsWithIds.put(ResourceIds.submitButton, 16);
    }

    public CheckoutFormBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    public CheckoutFormBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots go in out of numeric order to follow the base constructor's parameter order: 15
        // (the separator) comes first and 16 (the submit button) seventh. A reorder there needs
        // the same reorder here, and swapping two views of the same type would still compile.
        super(dataBindingComponent, view, 0, (View) objArr[15], (CurrencyEditText) objArr[14], (TextView) objArr[13], (LinearLayout) objArr[1], (TextView) objArr[3], (ImageView) objArr[2], (Button) objArr[16], (CardView) objArr[12], (LinearLayout) objArr[8], (LinearLayout) objArr[9], (TextView) objArr[10], (TextView) objArr[11], (CardView) objArr[4], (TextView) objArr[7], (ImageView) objArr[5], (TextView) objArr[6]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
