/*
 * Declares a binding with three text views and a details container for one booking and a
 * check-location flag; the subclass implements the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.UpcomingBooking;

public abstract class UpcomingBookingBinding extends ViewDataBinding {

    /**
     * Both variables are public, so direct assignment bypasses the setters. The getters return
     * each field as it stands either way.
     */
    public Boolean mCheckLocation;
    public UpcomingBooking mBooking;
    public final TextView dateTimeText;
    public final TextView seatText;
    public final TextView priceText;
    public final LinearLayout detailsContainer;

    public UpcomingBookingBinding(Object component, View root, int index,
                                     TextView dateTimeText,
                                     TextView seatText,
                                     TextView priceText,
                                     LinearLayout detailsContainer) {
        super(component, root, index);

        this.dateTimeText = dateTimeText;
        this.seatText = seatText;
        this.priceText = priceText;
        this.detailsContainer = detailsContainer;
    }

    public abstract void setCheckLocation(Boolean checkLocation);
    public abstract void setBooking(UpcomingBooking booking);

    /**
     * Returns null if nothing was stored.
     */
    public Boolean getCheckLocation() {
        return mCheckLocation;
    }

    public UpcomingBooking getBooking() {
        return mBooking;
    }
}
