/*
 * Binds the TicketModel held in the parent TicketBinding's ticket field to two text views.
 * dateText shows the number of entries in the ticket's seats map, and timeText shows its theater
 * number, or a dash when there is none. invalidateAll sets bit 0x2 and requests a rebind.
 * executeBindings takes and clears the flags, computes both strings and sets them only when bit
 * 0x1 or 0x2 is present. setVariable accepts no id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsabex.data.model.TicketModel;

import java.util.HashMap;

import com.selsabex.R;

public class TicketSeatsBinding extends TicketBinding {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only phoneTitle is found by id, in slot 3. Slots 0 to 2 hold the root and the two text
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.phoneTitle, 3);
    }

    // views
    public final LinearLayout mboundView0;
    // variables
    public long mDirtyFlags = -1L;

    public TicketSeatsBinding(final DataBindingComponent bindingComponent,
                              final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    public TicketSeatsBinding(final DataBindingComponent bindingComponent, final View root,
                              final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled here, so every call returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TicketModel ticket = this.ticket;

        final int seatsSize;
        final java.lang.String theaterNumber;
        final java.lang.String seatsSize1;
        boolean ticketTheaterNumberNotNull = false;
        java.lang.String theaterNumber1 = null;
        // Mask 0x3 covers bit 0x2 from invalidateAll and bit 0x1. A null ticket, or a null seats
        // map, gives a count of 0.
        if ((dirtyFlags & 0x3L) != 0) {

            final HashMap<String, String> seats;
            if (ticket != null) {
                seats = ticket.getSeats();
                theaterNumber = ticket.getTheaterNumber();
            } else {
                seats = null;
                theaterNumber = null;
            }
            seatsSize = seats != null ? seats.size() : 0;
            ticketTheaterNumberNotNull = theaterNumber != null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (ticketTheaterNumberNotNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Example: a ticket with three seat entries and theater number "7" gives "3" for
            // dateText and "7" for timeText; a null ticket gives "0" and "-".
            seatsSize1 = Integer.toString(seatsSize);
        } else {
            // With no relevant bit set, both strings stay null, and nothing is written to the
            // views.
            theaterNumber = null;
            seatsSize1 = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // a missing theater number is shown as a dash
            theaterNumber1 = ticketTheaterNumberNotNull ?
                    theaterNumber : "-";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, seatsSize1);
            TextViewBindingAdapter.setText(this.timeText, theaterNumber1);
        }
    }
}
