/*
 * Binds the receipt layout to a BookingSummary and a refundable flag, and decides each row's text
 * and visibility. mapBindings fills fifteen slots: slots 9 to 14 come from sViewsWithIds and the
 * rest from the layout. Slots 0, 4, 6, 7 and 8 are kept here, and the others go to the superclass.
 * setRefundable and invalidateAll set dirty bits and request a rebind. executeBindings then reads
 * both variables once and writes only the views whose dirty group is set. Extra bits ORed into its
 * local flags record which branch each condition took, and later steps test those bits to decide
 * what to look up.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.ResourceIds;
import app.res.StringIds;
import app.res.TextIds;

import com.selsabex.data.model.BookingSummary;
import com.selsabex.data.model.BookingTicket;
import com.selsabex.data.model.Payments;
import com.selsabex.ui.view.BarcodeView;
import com.selsabex.ui.view.LineItemView;
import com.selsabex.ui.view.receipt.ReceiptSummaryView;

import java.util.List;

public class ReceiptFragmentBindingImpl extends ReceiptFragmentBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only slots 9 to 14 are found by id; every other slot relies on mapBindings locating it in the
   * layout, so these numbers must stay in step with the casts below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(ResourceIds.lineItemView, 9);
      sViewsWithIds.put(ResourceIds.feesLayout, 10);
      sViewsWithIds.put(ResourceIds.taxLayout, 11);
      sViewsWithIds.put(ResourceIds.paymentsLayout, 12);
      sViewsWithIds.put(ResourceIds.couponLayout, 13);
      sViewsWithIds.put(ResourceIds.barcodeView, 14);
  }

  /**
   * Views bound here but not exposed by the superclass: slot 0 is the root, slots 4, 6 and 8 only
   * have their visibility set, and slot 7 receives the booking id.
   */
  public final LinearLayout mboundView0;
  public final LinearLayout mboundView4;
  public final LinearLayout mboundView6;
  public final TextView mboundView7;
  public final TextView mboundView8;

  public long mDirtyFlags = -1L;

  public ReceiptFragmentBindingImpl(DataBindingComponent bindingComponent, View root
      ) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public ReceiptFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[5]
        , (BarcodeView) bindings[14]
        , (LineItemView) bindings[9]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[1]
        , (ReceiptSummaryView) bindings[2]
        , (TextView) bindings[7]
        );
    this.giftCardLayout.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    // Slot 7 is also the superclass's bookingIdView, so both fields refer to the same TextView.
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.totalView.setTag(null);
    this.subtotalView.setTag(null);
    this.summaryView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit, so the next executeBindings() recomputes every view regardless of which
        // variable changed.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 17 is handled. Returning false for any other id tells the caller that this
    // binding has no such variable.
    boolean variableSet = true;
    if (17 == variableId) {
      setRefundable((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public void setRefundable(Boolean Refundable) {
    this.refundable = Refundable;
    synchronized(this) {
        // Bit 0x4 falls inside the 0xd mask but not the 0x9 mask, so a change here rewrites only
        // the lightweight section and the summary visibility.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the lock, so changes that arrive during the bind stay
    // set for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    // Dirty bits: 0x4 = refundable changed, 0x8 = full rebind.
    BookingSummary booking = this.booking;
    Boolean refundable = this.refundable;
    long bookingDirty = dirtyFlags & 0x9L;
    boolean showRefundText = true;
    int goneVisibility = 8;
    String nullText = null;
    boolean subscriptionPurchase;
    boolean isSubscriptionPurchase;
    boolean refunded;
    int rootVisibility;
    int giftCardVisibility;
    String bookingId;
    int merchandiseVisibility;
    int nonSubscriptionVisibility;
    int refundedVisibility;
    if (bookingDirty != 0L) {
        List<Payments> giftCardPayments;
        boolean hasMerchandise;
        // A null booking falls back to false and null for every field, so the views still receive
        // definite values.
        if (booking != null) {
            giftCardPayments = booking.getGiftCardPayments();
            subscriptionPurchase = booking.isSubscriptionPurchase();
            bookingId = booking.getBookingId();
            isSubscriptionPurchase = booking.isSubscriptionPurchase();
            refunded = booking.isRefunded();
            hasMerchandise = booking.getHasMerchandise();
        } else {
            giftCardPayments = null;
            bookingId = null;
            subscriptionPurchase = false;
            isSubscriptionPurchase = false;
            refunded = false;
            hasMerchandise = false;
        }
        if (bookingDirty != 0L) {
            if (subscriptionPurchase) {
                dirtyFlags |= 0x8000000L;
            } else {
                dirtyFlags |= 0x4000000L;
            }
        }
        if ((dirtyFlags & 0x800000L) != 0L) {
            dirtyFlags |= isSubscriptionPurchase ? 32768L : 16384L;
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            if (isSubscriptionPurchase) {
                dirtyFlags |= 0x2000000L;
            } else {
                dirtyFlags |= 0x1000000L;
            }
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            dirtyFlags |= refunded ? 2147485696L : 1073742848L;
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            dirtyFlags |= hasMerchandise ? 512L : 256L;
        }
        int bookingMissing;
        if (booking == null) {
            bookingMissing = 1;
        } else {
            bookingMissing = 0;
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            dirtyFlags |= bookingMissing != 0 ? 536870912L : 268435456L;
        }
        boolean giftCardPaymentsEmpty;
        if (giftCardPayments != null) {
            giftCardPaymentsEmpty = giftCardPayments.isEmpty();
        } else {
            giftCardPaymentsEmpty = false;
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            dirtyFlags |= giftCardPaymentsEmpty ? 131072L : 65536L;
        }
        // 0 is VISIBLE, 4 INVISIBLE and 8 GONE. A missing booking keeps the receipt's space but
        // hides it, while absent rows collapse.
        rootVisibility = bookingMissing != 0 ? 4 : 0;
        // A null payment list counts as not empty, so the gift card row stays visible; only an
        // empty list hides it.
        giftCardVisibility = giftCardPaymentsEmpty ? 8 : 0;
        merchandiseVisibility = hasMerchandise ? 0 : 8;
        nonSubscriptionVisibility = subscriptionPurchase ? 8 : 0;
        refundedVisibility = refunded ? 0 : 8;
    } else {
        bookingId = null;
        rootVisibility = 0;
        subscriptionPurchase = false;
        isSubscriptionPurchase = false;
        refunded = false;
        giftCardVisibility = 0;
        merchandiseVisibility = 0;
        nonSubscriptionVisibility = 0;
        refundedVisibility = 0;
    }
    // This section also runs on 0x1 and the full-rebind bit, because its results feed views that
    // read the booking too.
    long refundableDirty = dirtyFlags & 0xdL;
    boolean refundableValue;
    boolean notRefundable;
    if (refundableDirty != 0L) {
        refundableValue = androidx.databinding.ViewDataBinding.safeUnbox(refundable);
        if (refundableDirty != 0L) {
            // Bit 0x40 records "not refundable". Together with 0x40000000 ("not refunded"), it
            // decides whether displayForRefund is read from the booking below.
            dirtyFlags |= refundableValue ? 128L : 64L;
        }
        notRefundable = !refundableValue;
        if ((dirtyFlags & 0xdL) != 0L) {
            if (!refundableValue) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
        }
    } else {
        refundableValue = false;
        notRefundable = false;
    }
    boolean displayForRefund;
    String quantityString;
    // Entered when a recorded branch needs more from the booking: not refundable (0x40, 0x80000),
    // not refunded (0x40000000) or a subscription purchase (0x2000000).
    if ((dirtyFlags & 0x42080040L) != 0L) {
        if ((dirtyFlags & 0x40000040L) != 0L && booking != null) {
            displayForRefund = booking.getDisplayForRefund();
        } else {
            displayForRefund = false;
        }
        // When only refundable changed, subscriptionPurchase still holds its false fallback, so a
        // not-refundable state re-reads it from the booking for the summary check below.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (booking != null) {
                subscriptionPurchase = booking.isSubscriptionPurchase();
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                if (subscriptionPurchase) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        }
        if ((0x2000000L & dirtyFlags) != 0L) {
            List<BookingTicket> tickets;
            if (booking != null) {
                tickets = booking.getTickets();
            } else {
                tickets = null;
            }
            // A subscription purchase's subtotal shows the ticket count as a plural string. For
            // example, three tickets select the form for 3, and a null list counts as 0.
            int ticketCount = tickets != null ? tickets.size() : 0;
            quantityString = subtotalView.getResources().getQuantityString(TextIds.ticketCount, ticketCount);
        } else {
            quantityString = null;
        }
    } else {
        quantityString = null;
        displayForRefund = false;
    }
    long summaryDirty = dirtyFlags & 0xdL;
    boolean refundableOrDisplayed;
    int summaryVisibility;
    if (summaryDirty != 0L) {
        // refundableOrDisplayed is true when the flag is set or the booking asks to be displayed
        // for refund; it gates the lightweight receipt check below.
        if (refundableValue) {
            refundableOrDisplayed = true;
        } else {
            refundableOrDisplayed = displayForRefund;
        }
        // Example: refundable false with a subscription purchase leaves subscriptionPurchase true,
        // which hides the summary. Refundable true resets it to false, which keeps the summary
        // visible.
        if (!notRefundable) {
            subscriptionPurchase = false;
        }
        if (summaryDirty != 0L) {
            if (refundableOrDisplayed) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            dirtyFlags |= subscriptionPurchase ? 2097152L : 1048576L;
        }
        summaryVisibility = subscriptionPurchase ? 8 : 0;
    } else {
        refundableOrDisplayed = false;
        summaryVisibility = 0;
    }
    long textDirty = dirtyFlags & 0x9L;
    if (textDirty != 0L) {
        // For a purchase that is not a subscription, the subtotal text becomes the refundedLabel
        // string, replacing any ticket count.
        if (!isSubscriptionPurchase) {
            quantityString = subtotalView.getResources().getString(StringIds.refundedLabel);
        }
        // A refunded booking always shows refund text; otherwise displayForRefund decides. Bit
        // 0x800000 records the outcome for the label lookup below.
        if (!refunded) {
            showRefundText = displayForRefund;
        }
        if (textDirty != 0L) {
            if (showRefundText) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
        }
    } else {
        quantityString = null;
        showRefundText = false;
    }
    boolean shouldShowLightweightBeldaVexReceipt;
    // The booking's lightweight flag is read only when bit 0x20 recorded refundableOrDisplayed as
    // true; otherwise it stays false.
    if ((0x20L & dirtyFlags) != 0L && booking != null) {
        shouldShowLightweightBeldaVexReceipt = booking.getShouldShowLightweightBeldaVexReceipt();
    } else {
        shouldShowLightweightBeldaVexReceipt = false;
    }
    // Subscription purchases get their own refund label. The lookup happens only when refund text
    // will be shown.
    String refundText = (dirtyFlags & 0x800000L) != 0L
        ? totalView.getResources().getString(isSubscriptionPurchase ? StringIds.subscriptionRefundLabel : StringIds.refundLabel)
        : null;
    long lightweightDirty = dirtyFlags & 0xdL;
    int lightweightVisibility;
    if (lightweightDirty != 0L) {
        if (!refundableOrDisplayed) {
            shouldShowLightweightBeldaVexReceipt = false;
        }
        if (lightweightDirty != 0L) {
            dirtyFlags |= shouldShowLightweightBeldaVexReceipt ? 8192L : 4096L;
        }
        // A true lightweight flag makes mboundView6 GONE; a false one leaves it visible.
        lightweightVisibility = !shouldShowLightweightBeldaVexReceipt ? 0 : goneVisibility;
    } else {
        lightweightVisibility = 0;
    }
    long textBindDirty = dirtyFlags & 0x9L;
    // Example: an unrefunded booking with displayForRefund false shows the receiptLabel string in
    // totalView, while a refunded one shows the refund label.
    String totalText = textBindDirty != 0L
        ? showRefundText ? refundText : totalView.getResources().getString(StringIds.receiptLabel)
        : nullText;
    // Booking-dependent views are written only when 0x1 or the full-rebind bit is set, so a
    // refundable-only change leaves them as they were.
    if (textBindDirty != 0L) {
        giftCardLayout.setVisibility(giftCardVisibility);
        mboundView0.setVisibility(rootVisibility);
        mboundView4.setVisibility(nonSubscriptionVisibility);
        TextViewBindingAdapter.setText(mboundView7, bookingId);
        mboundView8.setVisibility(merchandiseVisibility);
        TextViewBindingAdapter.setText(totalView, totalText);
        TextViewBindingAdapter.setText(subtotalView, quantityString);
        subtotalView.setVisibility(refundedVisibility);
    }
    // These two views depend on refundable as well as the booking, so any of bits 0x1, 0x4 and 0x8
    // rewrites them.
    if ((dirtyFlags & 0xdL) != 0L) {
        mboundView6.setVisibility(lightweightVisibility);
        summaryView.setVisibility(summaryVisibility);
    }
  }
}
