/*
 * Abstract binding for a merchandise row. It holds a container view, title, price, icon and
 * content layout, plus the MerchandiseGroup being shown; concrete subclasses supply
 * setMerchandiseGroup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.MerchandiseGroup;
import com.selsabex.ui.merchandise.MerchandiseContainerView;

public abstract class MerchandiseItemBinding3 extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final MerchandiseContainerView merchandiseView;
    /**
     * Not set by the constructor, so it stays null until something assigns it, for example through
     * setMerchandiseGroup.
     */
    public MerchandiseGroup merchandiseGroup;
    public final TextView priceText;
    public final TextView titleText;

    public MerchandiseItemBinding3(final Object o, final View view, final int n, final MerchandiseContainerView merchandiseView, final TextView titleText, final ImageView iconImage, final ConstraintLayout contentLayout, final TextView priceText) {
        super(o, view, n);
        this.merchandiseView = merchandiseView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.priceText = priceText;
    }

    public abstract void setMerchandiseGroup(final MerchandiseGroup merchandiseGroup);
}
