package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper creates for activity_refund_info. The layout is the one
 * RefundInfoBindingImpl binds, so all the work is there.
 */
public class RefundInfoBinding2 extends RefundInfoBindingImpl {

    public RefundInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
