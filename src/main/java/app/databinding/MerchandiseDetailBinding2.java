package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper creates for view_merchandise_item. The layout is the one
 * MerchandiseDetailBindingImpl binds, so all the work is there.
 */
public class MerchandiseDetailBinding2 extends MerchandiseDetailBindingImpl {

    public MerchandiseDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
