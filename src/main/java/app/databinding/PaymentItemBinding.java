/*
 * Binds one payment row: a LinearLayout root and three TextViews filled from a Payments object.
 * setPayments, also reached through setVariable with id 45, stores the object, raises bit 0x1 and
 * requests a rebind. invalidateAll raises bit 0x2. When either bit is set, executeBindings writes
 * the card name to amountText, totalInDollars() to totalText and cardDescription() to
 * paymentsText. If no Payments is bound, all three receive null.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsabex.data.model.Payments;

public class PaymentItemBinding extends PaymentsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups; all four slots come from binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView totalText;

    public PaymentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, all of which are used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PaymentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 0 and 2. Slots 1 and 3 become this class's own amountText
        // and totalText.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // The superclass constructor assigns rootLayout and paymentsText, so their tags can
        // only be cleared after super returns.
        this.rootLayout.setTag(null);
        this.amountText = (TextView) bindings[1];
        this.amountText.setTag(null);
        this.totalText = (TextView) bindings[3];
        this.totalText.setTag(null);
        this.paymentsText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, which falls inside the 0x3 mask, so the first pass fills the texts.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 45 matches the id that setPayments passes to notifyPropertyChanged; any other id returns
        // false.
        if (45 == variableId) {
            setPayments((Payments) variable);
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
    public void setPayments(@Nullable Payments payments) {
        // Stored before the flag is raised, so the pass triggered by requestRebind reads this
        // object.
        this.mPayments = payments;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under one lock, so a concurrent setPayments raises bit 0x1
            // again for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String amountJavaLangObjectNullPaymentsDotGetCardNameJavaLangObjectNullPayments1 = null;
        java.lang.String totalJavaLangObjectNullPaymentsDotTotalInDollarsJavaLangObjectNullPayments3 = null;
        java.lang.String paymentsJavaLangObjectNullPaymentsDotCardDescriptionJavaLangObjectNullPayments0 = null;

        // Read once into a local, so all three texts come from the same object.
        Payments payments = this.mPayments;

        if ((dirtyFlags & 0x3L) != 0) {




                // Example: setPayments(null) leaves the flags at 0x1. Since 0x1 & 0x3 is nonzero
                // the step runs, the null check skips the reads, and all three TextViews are given
                // null.
                if (payments != null) {
                    // read payments.cardDescription()
                    paymentsJavaLangObjectNullPaymentsDotCardDescriptionJavaLangObjectNullPayments0 = payments.cardDescription();
                    // read payments.getCardName()
                    amountJavaLangObjectNullPaymentsDotGetCardNameJavaLangObjectNullPayments1 = payments.getCardName();
                    // read payments.totalInDollars()
                    totalJavaLangObjectNullPaymentsDotTotalInDollarsJavaLangObjectNullPayments3 = payments.totalInDollars();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, amountJavaLangObjectNullPaymentsDotGetCardNameJavaLangObjectNullPayments1);
            TextViewBindingAdapter.setText(this.totalText, totalJavaLangObjectNullPaymentsDotTotalInDollarsJavaLangObjectNullPayments3);
            TextViewBindingAdapter.setText(this.paymentsText, paymentsJavaLangObjectNullPaymentsDotCardDescriptionJavaLangObjectNullPayments0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
