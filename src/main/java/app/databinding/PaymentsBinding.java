/*
 * Holds the root layout and one text view of a payments layout, plus the bindable Payments value.
 * A subclass supplies both views and implements setPayments.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.Payments;

public abstract class PaymentsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView paymentsText;
    @Bindable
    public Payments mPayments;

    public PaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView paymentsText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.paymentsText = paymentsText;
    }
    public abstract void setPayments(@Nullable Payments payments);
}
