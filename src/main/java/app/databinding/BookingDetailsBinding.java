/*
 * Binds a booking summary to its layout. The constructor maps the layout's views into slots,
 * passes most of them to the shared base and marks everything dirty. setSummary stores the value,
 * sets a dirty bit and schedules a rebind. executeBindings later copies the summary's root booking
 * id into the id text view. Dirty bits are read and written under the binding's own lock, while
 * view updates happen outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsabex.data.model.BookingSummary;
import com.selsabex.ui.view.BarcodeView;
import com.selsabex.ui.view.order.BookingDetailsView;

import app.res.ResourceIds;

public class BookingDetailsBinding extends BookingSummaryBinding2  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from these view ids; slots 0 and 1, the root container and the id
        // text, come from the layout's binding tags.
        viewsWithIds.put(ResourceIds.bookingDetailsView, 2);
        viewsWithIds.put(ResourceIds.bookingFooterLayout, 3);
        viewsWithIds.put(ResourceIds.bookingContentLayout, 4);
        viewsWithIds.put(ResourceIds.bookingBarcodeView, 5);
    }
    // views
    public final TextView bookingIdText;
    public final ConstraintLayout rootContainer;
    /**
     * Bit 0x2 marks a new summary and bit 0x4 a full invalidation; the constructor overwrites this
     * initial value through invalidateAll.
     */
    public long dirtyFlags = -1L;

    public BookingDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public BookingDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (BookingDetailsView) bindings[2],
                (BarcodeView) bindings[5], (LinearLayout) bindings[3]);
        this.rootContainer = ((ConstraintLayout) bindings[0]);
        this.rootContainer.setTag(null);
        this.bookingIdText = ((TextView) bindings[1]);
        this.bookingIdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the summary; a value of another type throws ClassCastException, and any
        // other id returns false.
        if (6 == variableId) {
            setSummary((BookingSummary) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSummary(BookingSummary summary) {
        this.summary = summary;
        // Sets bit 0x2, which the 0x6 mask in executeBindings picks up, then notifies listeners of
        // id 6 before scheduling the rebind.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during binding marks the next
            // pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookingSummary summary = this.summary;
        String summaryRootBookingId = null;

        // Example: after setSummary the snapshot is 0x2, and 0x2 & 0x6 is nonzero, so the text is
        // refreshed; a null summary leaves the id null and sets null text.
        if ((dirtyFlags & 0x6L) != 0) {
                if (summary != null) {
                    summaryRootBookingId = summary.getRootBookingId();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.bookingIdText, summaryRootBookingId);
        }
    }
}
