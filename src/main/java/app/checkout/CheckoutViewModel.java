/*
 * Holds the checkout screen's one-off events as nineteen EventLiveData channels. Each is created
 * in the constructor and exposed both as a public final field and through a getter. The class only
 * creates and exposes them; producers post to the returned objects and observers watch them
 * directly. Channels typed Unit signal that something happened without carrying data. The others
 * carry a payload such as a CreditCard, GiftCard, String, ticket-type list or BookingSummary.
 */
package app.checkout;

import androidx.lifecycle.ViewModel;

import com.selsabex.data.model.BookingSummary;
import com.selsabex.data.model.CheckoutResponse;
import com.selsabex.data.model.CreditCard;
import com.selsabex.data.model.GiftCard;
import com.selsabex.data.model.TicketType;
import com.selsabex.ui.addGiftCard.AddGiftCardArgs;
import com.selsabex.utils.binding.livedata.EventLiveData;

import java.util.List;

import kotlin.Unit;

/**
 * Extends ViewModel, so one instance, and with it each channel, is kept across configuration
 * changes of its owner.
 */
public final class CheckoutViewModel extends ViewModel {
    public final EventLiveData<CreditCard> orderState;
    /**
     * ticketState, receiptState and dialogState all carry a String, so a String payload alone does
     * not tell which event fired.
     */
    public final EventLiveData<String> ticketState;
    /**
     * With a Unit payload, observers react to the event itself.
     */
    public final EventLiveData<Unit> merchState;
    public final EventLiveData<Unit> sessionState;
    public final EventLiveData<CheckoutResponse> paymentState;
    /**
     * couponState and errorState both carry a GiftCard, so observers tell them apart only by which
     * channel fired.
     */
    public final EventLiveData<GiftCard> couponState;
    public final EventLiveData<String> receiptState;
    public final EventLiveData<GiftCard> errorState;
    public final EventLiveData<String> dialogState;
    public final EventLiveData<Unit> emailState;
    public final EventLiveData<Unit> giftCardState;
    public final EventLiveData<Unit> voucherState;
    public final EventLiveData<List<TicketType>> cardState;
    public final EventLiveData<Unit> lineItemState;
    public final EventLiveData<Unit> pinState;
    public final EventLiveData<Unit> bookingState;
    /**
     * stubState and confirmState share the BookingSummary type, so posting to the wrong one still
     * compiles but reaches the other channel's observers.
     */
    public final EventLiveData<BookingSummary> stubState;
    public final EventLiveData<BookingSummary> confirmState;
    public final EventLiveData<AddGiftCardArgs> clearState;

    /**
     * Every channel gets its own EventLiveData, so an event posted on one is never seen by
     * observers of another.
     */
    public CheckoutViewModel() {
        this.orderState = new EventLiveData(null, 1, null);
        this.ticketState = new EventLiveData(null, 1, null);
        this.merchState = new EventLiveData(null, 1, null);
        this.sessionState = new EventLiveData(null, 1, null);
        this.paymentState = new EventLiveData(null, 1, null);
        this.couponState = new EventLiveData(null, 1, null);
        this.receiptState = new EventLiveData(null, 1, null);
        this.errorState = new EventLiveData(null, 1, null);
        this.dialogState = new EventLiveData(null, 1, null);
        this.emailState = new EventLiveData(null, 1, null);
        this.giftCardState = new EventLiveData(null, 1, null);
        this.voucherState = new EventLiveData(null, 1, null);
        this.cardState = new EventLiveData(null, 1, null);
        this.lineItemState = new EventLiveData(null, 1, null);
        this.pinState = new EventLiveData(null, 1, null);
        this.bookingState = new EventLiveData(null, 1, null);
        this.stubState = new EventLiveData(null, 1, null);
        this.confirmState = new EventLiveData(null, 1, null);
        this.clearState = new EventLiveData(null, 1, null);
    }

    /**
     * Getters return the same objects as the public fields, not copies, so observing through
     * either reaches the same channel.
     */
    public final EventLiveData<List<TicketType>> getCardState() {
        return this.cardState;
    }

    public final EventLiveData<Unit> getMerchState() {
        return this.merchState;
    }

    public final EventLiveData<Unit> getGiftCardState() {
        return this.giftCardState;
    }

    public final EventLiveData<Unit> getVoucherState() {
        return this.voucherState;
    }

    public final EventLiveData<Unit> getEmailState() {
        return this.emailState;
    }

    public final EventLiveData<GiftCard> getErrorState() {
        return this.errorState;
    }

    public final EventLiveData<CreditCard> getOrderState() {
        return this.orderState;
    }

    public final EventLiveData<Unit> getSessionState() {
        return this.sessionState;
    }

    public final EventLiveData<String> getDialogState() {
        return this.dialogState;
    }

    public final EventLiveData<String> getTicketState() {
        return this.ticketState;
    }

    public final EventLiveData<Unit> getBookingState() {
        return this.bookingState;
    }

    public final EventLiveData<Unit> getPinState() {
        return this.pinState;
    }

    public final EventLiveData<String> getReceiptState() {
        return this.receiptState;
    }

    public final EventLiveData<Unit> getLineItemState() {
        return this.lineItemState;
    }

    public final EventLiveData<BookingSummary> getConfirmState() {
        return this.confirmState;
    }

    public final EventLiveData<BookingSummary> getStubState() {
        return this.stubState;
    }

    public final EventLiveData<AddGiftCardArgs> getClearState() {
        return this.clearState;
    }

    public final EventLiveData<CheckoutResponse> getPaymentState() {
        return this.paymentState;
    }

    public final EventLiveData<GiftCard> getCouponState() {
        return this.couponState;
    }
}
