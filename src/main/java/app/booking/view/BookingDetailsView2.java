/*
 * Renders a booking summary screen from a Booking, a BookingSummary and a Repository that bind
 * stores in fields before calling render. render passes them to the data binding and fills the
 * line-item view from the chosen receipt. It then adds one PaymentView per valid non-gift-card
 * payment to the summary layout and one per gift-card payment to the totals layout, and writes the
 * styled transaction and booking-date footer lines. The summary's displayForRefund flag decides
 * throughout whether refundable or regular receipts and payments are used. The footer methods read
 * booking directly, so they need bind to have run first.
 */
package app.booking.view;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;

import app.databinding.BookingSummaryBinding;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import dialog.PaymentView;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import app.ui.extensions.StringExtensionsKt;
import app.util.TypefaceSpan;

import com.selsabex.data.model.Booking;
import com.selsabex.data.model.BookingSummary;
import com.selsabex.data.model.Payments;
import com.selsabex.data.model.ReceiptItems;
import com.selsabex.data.repository.Repository;
import com.selsabex.utils.interfaces.JodaDateManipulator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class BookingDetailsView2 extends ConstraintLayout implements JodaDateManipulator {

    public BookingDetailsView2(Context context) {
        super(context);
        
        var layoutInf = LayoutInflater.from(this.getContext());
        // attachToRoot is true, so the inflated layout becomes a child of this view and the
        // binding's views exist as soon as the constructor returns.
        this.binding = (BookingSummaryBinding) DataBindingUtil.inflate(layoutInf, LayoutIds.bookingSummary, this, true);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public static final Companion companion = new Companion(null);
    public final BookingSummaryBinding binding;
    public Booking booking;
    public BookingSummary summary;
    public Repository repository;
    /**
     * Passed to the binding as its quantity; it stays 1 until bind supplies another value.
     */
    public int displayMode = 1;

    private final void render() {
        binding.setBooking(booking);
        binding.setBookingSummary(summary);
        binding.setQuantity(displayMode);
        // Each section re-reads the summary field and is skipped when it is null; bind rejects a
        // null summary, so when render runs through bind all three sections run.
        BookingSummary receiptSummary = summary;
        if (receiptSummary != null) {
            Booking receiptBooking = booking;
            Repository receiptRepository = repository;
            addReceiptItems(receiptSummary, receiptBooking, receiptRepository);
        }
        BookingSummary summary = this.summary;
        if (summary != null) {
            Booking booking = this.booking;
            Repository repository = this.repository;
            addPaymentViews(summary, booking, repository);
        }
        BookingSummary giftCardSummary = summary;
        if (giftCardSummary != null) {
            Booking giftCardBooking = booking;
            addGiftCardViews(giftCardSummary, giftCardBooking);
        }
        // Footer lines run last and unconditionally; updateBookingDate throws if booking was never
        // set.
        updateTransactionId();
        updateBookingDate();
    }

    public final void addPaymentViews(BookingSummary bookingSummary, Booking booking, Repository repository) {
        String formatted;
        Context context;

        // The payments text is the starting value; each payment adds one segment, and the result
        // becomes the footer's accessibility text.
        String description = repository.getString(StringIds2.paymentsDescription);
        List<Payments> validPayments = getValidPayments(bookingSummary, booking);
        for (Payments payment : validPayments) {
            context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            PaymentView paymentView = new PaymentView(context);
            paymentView.setPayment(payment);
            var formatting = repository.getString(StringIds2.cardNumberFormat);
            var card1 = payment.getMaskedCardNumber();

            // The masked number goes through stripFirstFourChars, is split into characters and
            // joined with single spaces, so a remaining "1234" becomes "1 2 3 4"; a limit of -1
            // means no truncation, so the "..." marker is never added, and a null card number
            // leaves formattedCard null.
            var stringVal = (card1 != null)
					? StringExtensionsKt.stripFirstFourChars(card1)
					: null;
            var cardLabel1 = (stringVal != null)
					? StringsKt.toList(stringVal)
					: null;
            var formattedCard = (cardLabel1 != null)
					? CollectionsKt.joinToString((Iterable) cardLabel1, " ", "", "", -1, "...", null)
					: null;

            var fmtValues = new Object[] { formattedCard };

            // cardNumberFormat is used as the format string, with the spaced card text as its only
            // argument.
            formatted = String.format(formatting,Arrays.copyOf(fmtValues,1));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");

            var totalInDollars = payment.totalInDollars();

            // Example: base text D and one payment give "D <card> <total>"; a second payment
            // appends another such segment after that.
            description = description + " " + formatted + " " + totalInDollars;
            this.binding.summaryLayout.addView(paymentView);
        }
        // Set even when there are no valid payments, in which case the description is the base
        // text alone.
        binding.footerLayout.setContentDescription(description);
    }

    /**
     * Gift cards go into totalsLayout instead of summaryLayout, one PaymentView each, in list
     * order.
     */
    public final void addGiftCardViews(BookingSummary bookingSummary, Booking booking) {
        List<Payments> giftCards = getGiftCardPayments(bookingSummary, booking);
        if (!giftCards.isEmpty()) {
            for (Payments payment : giftCards) {
                Context context = this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                var paymentValue = new PaymentView(context);
                paymentValue.setPayment(payment);
                this.binding.totalsLayout.addView(paymentValue);
            }
        }
    }

    public final void addReceiptItems(BookingSummary bookingSummary, Booking booking, Repository repository) {
        ReceiptItems copy;
        // Refund mode uses the refundable receipt; if the chosen receipt is null, the line-item
        // view is left untouched.
        if (bookingSummary.getDisplayForRefund()) {
            copy = booking.getRefundableReceipt();
        }
        else {
            copy = booking.getReceipt();
        }
        if (copy != null) {
            this.binding.lineItemView.setAdditionalContentDescription(repository.getString(StringIds2.lineItemsDescription));
            this.binding.lineItemView.setSpecialInstructions(booking.getGuestNotes());
            this.binding.lineItemView.setLineItems(copy.getLineItems());
        }
    }

    public final List<Payments> getValidPayments(BookingSummary bookingSummary, Booking booking) {
        List<Payments> copy;
        Collection<Payments> result = new ArrayList<Payments>();

        if (bookingSummary.getDisplayForRefund()) {
            copy = booking.getRefundablePayments();
        }
        else {
            copy = booking.getPayments();
        }

        for (Payments item : copy) {
            Payments payment = item;
            // Valid gift cards are excluded here because addGiftCardViews shows them separately;
            // the source order is kept.
            if (payment.isValid() && !payment.isGiftCard()) {
                result.add(item);
            }
        }
        return (List)result;
    }

    public final List<Payments> getGiftCardPayments(BookingSummary bookingSummary, Booking booking) {
        List<Payments> copy;
        Collection<Payments> result = new ArrayList<>();

        if (bookingSummary.getDisplayForRefund()) {
            copy = booking.getRefundablePayments();
        }
        else {
            copy = booking.getPayments();
        }

        for (Payments item : copy) {
            Payments payment = item;
            // Only the gift-card flag is tested, so gift cards are returned whatever their
            // validity.
            if (payment.isGiftCard()) {
                result.add(item);
            }
        }
        return (List)result;
    }

    /**
     * The null checks run before any field is assigned, so a rejected call changes no state; the
     * fields are set before render because every render step reads them.
     */
    public final void bind(BookingSummary bookingSummary, Repository repository, Booking booking, int quantity) {
        Intrinsics.checkNotNullParameter(bookingSummary,"bookingSummary");
        Intrinsics.checkNotNullParameter(repository,"repository");
        Intrinsics.checkNotNullParameter(booking,"booking");
        this.summary = bookingSummary;
        this.repository = repository;
        this.booking = booking;
        this.displayMode = quantity;
        this.render();
    }

    public final void updateBookingDate() {
        Booking bookingVal = this.booking;
        if (bookingVal == null) {
            // This call throws UninitializedPropertyAccessException, so the assignment after it
            // never takes effect.
            Intrinsics.throwUninitializedPropertyAccessException("booking");
            bookingVal = (Booking)null;
        }
        var bookingDateTimeUtc = bookingVal.getBookingDateTimeUtc();

        // A null booking time passes null as the date label's format argument.
        var formattedDate = (bookingDateTimeUtc != null)
			? StringExtensionsKt.formatDateTimeString(bookingDateTimeUtc, "yyyy-MM-dd'T'HH:mm:ss.SSS")
			: null;
        var dateText = this.getResources().getString(StringIds2.bookingDateLabel,formattedDate);

        var spannable = new SpannableString(dateText);
        var typeface = ResourcesCompat.getFont(this.getContext(),ViewIds.valueFont);

        // The value font covers everything after the first colon, so for "Booked: 10:30" styling
        // starts after index 6 and the time keeps its own colon styled; with no colon, indexOf
        // gives -1 and the whole text is styled. 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        spannable.setSpan(new TypefaceSpan(typeface),StringsKt.indexOf((CharSequence)dateText,":",0,false)+1,spannable.length(),33);
        BookingSummaryBinding summaryBinding = this.binding;summaryBinding.footerLabel.setText((CharSequence)spannable);
	}

    public final void updateTransactionId() {
        // Reads booking without a null check, so this also relies on bind having run.
        String transactionText = this.getResources().getString(StringIds2.transactionIdLabel,this.booking.getVistaTransactionId());
        var spannable = new SpannableString((CharSequence)transactionText);

        Typeface typeface = ResourcesCompat.getFont(this.getContext(),ViewIds.valueFont);
        // The search runs backward from the end, so only text after the last colon gets the value
        // font: for "ID: A:B" the last colon is at index 5 and only "B" is styled.
        spannable.setSpan(new TypefaceSpan(typeface),StringsKt.lastIndexOf((CharSequence)transactionText,":",StringsKt.getLastIndex(transactionText),false)+1,spannable.length(),33);
        this.binding.footerValue.setText((CharSequence)spannable);
    }

    @NotNull
    public final BookingSummaryBinding getBinding() {
        return this.binding;
    }

    @Override
    public String getJodaDate(String dateString) {
        // The four date helpers forward to the interface's default implementations and pass this
        // view as the receiver.
        return JodaDateManipulator.DefaultImpls.getJodaDate(this,dateString);
    }

    @Override
    public String getJodaDay(String dateString) {
        return JodaDateManipulator.DefaultImpls.getJodaDay(this,dateString);
    }

    @Override
    public String getJodaDayDateTime(String dateString) {
        return JodaDateManipulator.DefaultImpls.getJodaDayDateTime(this,dateString);
    }

    @Override
    public String getJodaTime(String dateString) {
        return JodaDateManipulator.DefaultImpls.getJodaTime(this,dateString);
    }
}
