package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a ticket row's icon and four texts, plus two nullable Boolean variables. Their setters and
 * null handling are left to subclasses.
 */
public abstract class TicketBinding2 extends ViewDataBinding {
    /**
     * Subclasses pass the views positionally in this order.
     */
    public TicketBinding2(Object bindingComponent, View root, int localFieldCount, ImageView ticketIcon, TextView quantityText, TextView zoneText, TextView priceText, TextView revenueText) {
        super(bindingComponent, root, localFieldCount);
        this.ticketIcon = ticketIcon;
        this.quantityText = quantityText;
        this.zoneText = zoneText;
        this.priceText = priceText;
        this.revenueText = revenueText;
    }

    public final ImageView ticketIcon;
    public final TextView zoneText;
    public final TextView revenueText;
    public final TextView priceText;
    public final TextView quantityText;

    public Boolean showDetails;
    public Boolean boldTitle;

    public abstract void setShowDetails(Boolean showDetails);

    public abstract void setBoldTitle(Boolean boldTitle);
}
