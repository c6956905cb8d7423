package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.merchandise.MerchandiseItemView;

/**
 * Base of item_merchandise: a frame holding one MerchandiseItemView. It has no variables.
 */
public abstract class BaseMerchandiseItemBinding extends ViewDataBinding {

    @NonNull
    public final MerchandiseItemView item;

    public BaseMerchandiseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MerchandiseItemView item
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
    }
}
