package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selsabex.data.model.TicketModel;

/**
 * Base class of the two ticket layouts. view_ticket_reserved_seat_info (TicketSeatsBinding) has
 * three text views and one TicketModel variable, which has no setter declared here;
 * item_purchased_ticket (TicketVisibilityBinding) takes the second constructor.
 */
public abstract class TicketBinding extends androidx.databinding.ViewDataBinding {

    public TicketModel ticket;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    // item_purchased_ticket (TicketVisibilityBinding) binds these views and the two flags; flagA
    // is the adapter's isLast.
    public ImageView badgeImage;
    public TextView subtitleText;
    public TextView detailText;
    public TextView footerText;
    public Boolean flagA;
    public Boolean flagB;

    public TicketBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, TextView dateText, TextView timeText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;

        this.dateText = dateText;

        this.timeText = timeText;

    }

    public TicketBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView badgeImage
            , TextView titleText, TextView subtitleText, TextView detailText, TextView footerText) {
        this(_bindingComponent, _root, _localFieldCount, titleText, null, null);
        this.badgeImage = badgeImage;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    public void setFlagA(Boolean flagA) {
        this.flagA = flagA;
    }

    public void setFlagB(Boolean flagB) {
        this.flagB = flagB;
    }

    public Boolean getIsLast() {
        return flagA;
    }

    public void setIsLast(Boolean isLast) {
        setFlagA(isLast);
    }

}
