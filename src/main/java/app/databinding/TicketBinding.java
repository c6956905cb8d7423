package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selsabex.data.model.TicketModel;

/**
 * Base class for a ticket layout with three text views and one TicketModel variable, which has no
 * setter declared here.
 */
public abstract class TicketBinding extends androidx.databinding.k_2 {

    public TicketModel ticket;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    public TicketBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, TextView dateText, TextView timeText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;

        this.dateText = dateText;

        this.timeText = timeText;

    }

}
