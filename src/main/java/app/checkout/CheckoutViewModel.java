package app.checkout;

import androidx.lifecycle.ViewModel;

import com.selsabex.utils.binding.livedata.EventLiveData;

/**
 * Holds one EventLiveData per checkout concern. The fields are final, so each stream lasts as long
 * as the view model, and observers can attach before anything is posted.
 */
public final class CheckoutViewModel extends ViewModel {
    public final EventLiveData orderState;
    public final EventLiveData ticketState;
    public final EventLiveData merchState;
    public final EventLiveData sessionState;
    public final EventLiveData paymentState;
    public final EventLiveData couponState;
    public final EventLiveData receiptState;
    public final EventLiveData errorState;
    public final EventLiveData dialogState;
    public final EventLiveData emailState;
    public final EventLiveData giftCardState;
    public final EventLiveData voucherState;
    public final EventLiveData cardState;
    public final EventLiveData lineItemState;
    public final EventLiveData pinState;
    public final EventLiveData bookingState;
    public final EventLiveData stubState;
    public final EventLiveData confirmState;
    public final EventLiveData clearState;

    /**
     * All nineteen streams get identical constructor arguments, so none starts in a different
     * state from the others.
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
     * Each getter returns the same instance on every call. Observers attached through one call
     * therefore see values posted through another.
     */
    public final EventLiveData getCardState() {
        return this.cardState;
    }

    public final EventLiveData getMerchState() {
        return this.merchState;
    }

    public final EventLiveData getGiftCardState() {
        return this.giftCardState;
    }

    public final EventLiveData getVoucherState() {
        return this.voucherState;
    }

    public final EventLiveData getEmailState() {
        return this.emailState;
    }

    public final EventLiveData getErrorState() {
        return this.errorState;
    }

    public final EventLiveData getOrderState() {
        return this.orderState;
    }

    public final EventLiveData getSessionState() {
        return this.sessionState;
    }

    public final EventLiveData getDialogState() {
        return this.dialogState;
    }

    public final EventLiveData getTicketState() {
        return this.ticketState;
    }

    public final EventLiveData getBookingState() {
        return this.bookingState;
    }

    public final EventLiveData getPinState() {
        return this.pinState;
    }

    public final EventLiveData getReceiptState() {
        return this.receiptState;
    }

    public final EventLiveData getLineItemState() {
        return this.lineItemState;
    }

    public final EventLiveData getConfirmState() {
        return this.confirmState;
    }

    public final EventLiveData getStubState() {
        return this.stubState;
    }

    public final EventLiveData getClearState() {
        return this.clearState;
    }

    public final EventLiveData getPaymentState() {
        return this.paymentState;
    }

    public final EventLiveData getCouponState() {
        return this.couponState;
    }
}
