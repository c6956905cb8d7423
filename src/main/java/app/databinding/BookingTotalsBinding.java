/*
 * Binds a booking totals layout to a Booking and a quantity. The line-items container is hidden
 * when the booking's gift card payments list is empty, and the line-item label shows a string
 * resource formatted with the quantity. Each setter stores its value, sets a dirty bit under the
 * object's lock and requests a rebind. executeBindings then takes and clears the bits and updates
 * only the views whose inputs changed. The constructor maps the root once into a slot array and
 * ends with invalidateAll, so the first pass updates both bound views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsabex.data.model.Booking;
import com.selsabex.data.model.BookingSummary;
import com.selsabex.data.model.Payments;
import com.selsabex.ui.view.LineItemView;

import java.util.List;

import com.selsabex.R;

public class BookingTotalsBinding extends BookingSummaryBinding {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 12 of the 13-slot bindings array; slots 0 to 2 are not
        // listed here and are reached through the views' own binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomGreenDivider, 3);
        sViewsWithIds.put(R.id.topGreenDivider, 4);
        sViewsWithIds.put(R.id.cc, 5);
        sViewsWithIds.put(R.id.seatPrice, 6);
        sViewsWithIds.put(R.id.seatLinearLayout, 7);
        sViewsWithIds.put(R.id.seatName, 8);
        sViewsWithIds.put(R.id.seatTime, 9);
        sViewsWithIds.put(R.id.total, 10);
        sViewsWithIds.put(R.id.lightGrayDivider, 11);
        sViewsWithIds.put(R.id.grayDivider, 12);
    }

    // views
    public final LinearLayout mboundView0;
    // variables
    public long mDirtyFlags = -1L;

    public BookingTotalsBinding(final DataBindingComponent bindingComponent,
                                final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes,
                sViewsWithIds));
    }

    public BookingTotalsBinding(final DataBindingComponent bindingComponent, final View root,
                                final Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (View) bindings[3]
                , (View) bindings[4]
                , (LinearLayout) bindings[2]
                , (LineItemView) bindings[5]
                , (TextView) bindings[1]
                , (View) bindings[6]
                , (View) bindings[7]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[11]);
        this.lineItemsLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lineItemLabel.setTag(null);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 4 and 43 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // is rejected with false, and a value of the wrong type fails the cast.
        if (4 == variableId) {
            setBooking((Booking) variable);
        } else if (43 == variableId) {
            setQuantity((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setBooking(final Booking Booking) {
        this.booking = Booking;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setBookingSummary(BookingSummary bookingSummary) {
        this.bookingSummary = bookingSummary;
    }

    @Override
    public void setQuantity(final Integer quantity) {
        this.quantity = quantity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during the pass sets
        // a fresh bit and requests another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Booking Booking = this.booking;
        final Integer quantity = this.quantity;

        final boolean empty;
        java.lang.String quantityString = null;
        int bookingGiftCardPaymentsJavaUtilListForEach = 0;
        // Mask 0xa covers the booking bit 0x2 and the full-refresh bit 0x8. A null booking or a
        // null payments list counts as not empty.
        if ((dirtyFlags & 0xaL) != 0) {
            if (Booking != null) {
                final List<Payments> giftCardPayments = Booking.getGiftCardPayments();
                empty = giftCardPayments != null ? giftCardPayments.isEmpty() : false;
            } else {
                empty = false;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (empty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // 8 and 0 are View.GONE and View.VISIBLE, so the container is hidden only for a
            // non-null, empty gift card payments list.
            bookingGiftCardPaymentsJavaUtilListForEach = empty ? 8 : 0;
        }
        // Mask 0xc covers the quantity bit 0x4 and 0x8. After setQuantity(2) the flags are 0x4, so
        // only the label is reformatted with 2 and the layout's visibility is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            quantityString = this.lineItemLabel.getResources().getString(R.string.bogo_free, quantity);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.lineItemsLayout.setVisibility(bookingGiftCardPaymentsJavaUtilListForEach);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.lineItemLabel, quantityString);
        }
    }
}
