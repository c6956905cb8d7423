/*
 * Abstract binding for a receipt screen that holds eleven views as final fields plus two bound
 * variables, booking and refundable. The constructor assigns the views in the order
 * ReceiptFragmentBindingImpl passes them from its bindings array. Both variables start null and
 * are read by that class's executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsabex.data.model.BookingSummary;
import com.selsabex.ui.view.BarcodeView;
import com.selsabex.ui.view.LineItemView;
import com.selsabex.ui.view.receipt.ReceiptSummaryView;

public abstract class ReceiptFragmentBinding extends androidx.databinding.ViewDataBinding {
  public final LinearLayout couponLayout;

  public final LinearLayout taxLayout;

  public final LinearLayout paymentsLayout;

  public final LinearLayout giftCardLayout;

  public final BarcodeView barcodeView;

  public final LineItemView lineItemView;

  public final TextView totalView;

  public final LinearLayout feesLayout;

  public final TextView subtotalView;

  public final ReceiptSummaryView summaryView;

  // The booking id line (NewReceiptView describes it for accessibility).
  public final TextView bookingIdView;

  /**
   * When this is null, the receipt root is made invisible rather than gone; otherwise its flags
   * decide which rows and labels appear.
   */
  public BookingSummary booking;

  /**
   * A null value is treated as false when the views are bound.
   */
  public Boolean refundable;

  public ReceiptFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout couponLayout, LinearLayout taxLayout, LinearLayout paymentsLayout,
      LinearLayout giftCardLayout, BarcodeView barcodeView, LineItemView lineItemView,
      TextView totalView, LinearLayout feesLayout, TextView subtotalView, ReceiptSummaryView summaryView,
      TextView bookingIdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponLayout = couponLayout;
    this.taxLayout = taxLayout;
    this.paymentsLayout = paymentsLayout;
    this.giftCardLayout = giftCardLayout;
    this.barcodeView = barcodeView;
    this.lineItemView = lineItemView;
    this.totalView = totalView;
    this.feesLayout = feesLayout;
    this.subtotalView = subtotalView;
    this.summaryView = summaryView;
    this.bookingIdView = bookingIdView;
  }

  /**
   * ReceiptFragmentBindingImpl stores the value and marks only the refundable-dependent views
   * dirty before requesting a rebind.
   */
  public abstract void setRefundable(Boolean refundable);
}
