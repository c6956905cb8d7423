/*
 * Binds a ticket confirmation screen from two inputs, a booking summary and a click listener, both
 * held in the superclass. Each setter stores its input, sets its dirty bit under the lock,
 * notifies the property change and requests a rebind. executeBindings snapshots and clears the
 * bits, derives texts and visibilities from the summary when bit 1 or 4 is set, and rebinds four
 * reusable click handlers when bit 2 or 4 is set. Each handler forwards a click on its view to one
 * method of the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.ResourceIds;
import app.res.StringIds2;

import com.selsabex.data.model.BookingSummary;
import com.selsabex.ui.beldaVex.BeldaVexTicketView;
import com.selsabex.ui.ticketconfirmation.listeners.TicketConfirmationActivityListener;
import com.selsabex.ui.view.BarcodeView;
import com.selsabex.ui.view.ticket.ExpandableOrderDetailsView;

public class TicketConfirmationBinding4 extends TicketConfirmationBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 20 to 46 of the views array; the lower slots are read directly
     * in the three-argument constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The four handler fields are created on the first listener bind and then reused, only having
     * their target listener replaced.
     */
    public SecondaryClickListener secondaryListener;
    public PrimaryClickListener primaryListener;
    public RefundClickListener refundListener;
    public TertiaryClickListener tertiaryListener;
    // Bit 1: booking summary, bit 2: ticket listener, bit 4: rebind everything
    public long mDirtyFlags = -1L;
    public final ScrollView scrollView;
    public final ImageView imageView;
    public final LinearLayout orderDetailsLayout;
    public final TextView ticketCountText;
    public final TextView ticketTypeText;
    public final LinearLayout latePolicyLayout;
    public final TextView latePolicyText;

    static {
        sViewsWithIds.put(ResourceIds.firstImageView, 20);
        sViewsWithIds.put(ResourceIds.secondImageView, 21);
        sViewsWithIds.put(ResourceIds.firstDivider, 22);
        sViewsWithIds.put(ResourceIds.infoSectionLayout, 23);
        sViewsWithIds.put(ResourceIds.summaryLayout, 24);
        sViewsWithIds.put(ResourceIds.summaryText, 25);
        sViewsWithIds.put(ResourceIds.secondDivider, 26);
        sViewsWithIds.put(ResourceIds.barcodeView, 27);
        sViewsWithIds.put(ResourceIds.orderDetailsTitle, 28);
        sViewsWithIds.put(ResourceIds.expandableOrderDetails, 29);
        sViewsWithIds.put(ResourceIds.footerText, 30);
        sViewsWithIds.put(ResourceIds.thirdDetailLayout, 31);
        sViewsWithIds.put(ResourceIds.thirdDetailValue, 32);
        sViewsWithIds.put(ResourceIds.thirdDetailLabel, 33);
        sViewsWithIds.put(ResourceIds.secondDetailLayout, 34);
        sViewsWithIds.put(ResourceIds.secondDetailValue, 35);
        sViewsWithIds.put(ResourceIds.secondDetailLabel, 36);
        sViewsWithIds.put(ResourceIds.fourthDetailLayout, 37);
        sViewsWithIds.put(ResourceIds.fourthDetailValue, 38);
        sViewsWithIds.put(ResourceIds.fourthDetailLabel, 39);
        sViewsWithIds.put(ResourceIds.firstDetailLayout, 40);
        sViewsWithIds.put(ResourceIds.firstDetailValue, 41);
        sViewsWithIds.put(ResourceIds.firstDetailLabel, 42);
        sViewsWithIds.put(ResourceIds.noticeLayout, 43);
        sViewsWithIds.put(ResourceIds.fifthDetailLayout, 44);
        sViewsWithIds.put(ResourceIds.fifthDetailValue, 45);
        sViewsWithIds.put(ResourceIds.fifthDetailLabel, 46);
    }

    public TicketConfirmationBinding4(DataBindingComponent component, View view) {
        // 47 slots, one past the highest index, 46, in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 47, sIncludes, sViewsWithIds));
    }

    public TicketConfirmationBinding4(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (LinearLayout) objects[11], (LinearLayout) objects[40], (TextView) objects[42], (TextView) objects[41],
                (LinearLayout) objects[34], (TextView) objects[36], (TextView) objects[35], (ConstraintLayout) objects[12],
                (ConstraintLayout) objects[13], (View) objects[22], (View) objects[26], (LinearLayout) objects[8], (LinearLayout) objects[31],
                (TextView) objects[33], (TextView) objects[32], (BarcodeView) objects[27], (ImageView) objects[20], (ImageView) objects[21],
                (TextView) objects[25], (LinearLayout) objects[43], (LinearLayout) objects[24], (TextView) objects[28],
                (ExpandableOrderDetailsView) objects[29], (LinearLayout) objects[37], (TextView) objects[39], (TextView) objects[38],
                (TextView) objects[19], (LinearLayout) objects[7], (TextView) objects[30], (BeldaVexTicketView) objects[1],
                (LinearLayout) objects[23], (LinearLayout) objects[44], (TextView) objects[46], (TextView) objects[45], (TextView) objects[9],
                (TextView) objects[5], (TextView) objects[6], (TextView) objects[4], (TextView) objects[3], (LinearLayout) objects[2]);
        this.secondaryActionLayout.setTag(null);
        this.topSection.setTag(null);
        this.bottomSection.setTag(null);
        this.seatsLayout.setTag(null);
        // Fields declared in this class can only be assigned after super returns; each view's tag
        // is cleared once the view is captured.
        this.scrollView = (ScrollView) objects[0];
        this.scrollView.setTag(null);
        this.imageView = (ImageView) objects[10];
        this.imageView.setTag(null);
        this.orderDetailsLayout = (LinearLayout) objects[14];
        this.orderDetailsLayout.setTag(null);
        this.ticketCountText = (TextView) objects[15];
        this.ticketCountText.setTag(null);
        this.ticketTypeText = (TextView) objects[16];
        this.ticketTypeText.setTag(null);
        this.latePolicyLayout = (LinearLayout) objects[17];
        this.latePolicyLayout.setTag(null);
        this.latePolicyText = (TextView) objects[18];
        this.latePolicyText.setTag(null);
        this.timeLabel.setTag(null);
        this.memberLayout.setTag(null);
        this.beldaVexView.setTag(null);
        this.bookingIdText.setTag(null);
        this.movieTitleText.setTag(null);
        this.showtimeDetailsText.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.bottomLayout.setTag(null);
        // setRootTag ties this binding to the root view; invalidateAll follows every assignment so
        // the first pass can reach all fields.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is pending.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, yet masks 5 and 6 in executeBindings both include it, so the next
            // pass refreshes summary views and click handlers alike.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBookingSummary(BookingSummary summary) {
        mBookingSummary = summary;
        synchronized (this) {
            // Bit 1 falls only under mask 5, so a new summary updates texts and visibilities but
            // leaves the click handlers as they are.
            mDirtyFlags |= 1L;
        }
        // 6 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setTicketListener(TicketConfirmationActivityListener listener) {
        mTicketListener = listener;
        synchronized (this) {
            // Bit 2 falls only under mask 6, so only the four click listeners are rebound.
            mDirtyFlags |= 2L;
        }
        // 32 matches the id that setVariable routes here.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A variable of the wrong type for its id fails the cast with ClassCastException; unknown
        // ids return false and change nothing.
        if (6 == variableId) {
            setBookingSummary((BookingSummary) variable);
        } else if (32 == variableId) {
            setTicketListener((TicketConfirmationActivityListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are read after the flags are snapshotted, so a setter racing this pass still
        // leaves its bit set for the following pass.
        BookingSummary summary = mBookingSummary;
        TicketConfirmationActivityListener listener = mTicketListener;
        // Bits 1 and 4: the summary changed, or everything is rebound.
        long summaryFlags = dirtyFlags & 5L;
        String latePolicy;
        int beldaVexVisibility;
        int memberVisibility;
        String refundText;
        int seatsVisibility;
        int latePolicyVisibility;
        int subscriptionVisibility;
        int merchandiseVisibility;
        String dayDate;
        String timeMidday;
        String movieTitle;
        String showtimeDetails;
        String rootBookingId;
        if (summaryFlags != 0L) {
            boolean subscriptionPurchase;
            boolean reservedSeating;
            boolean subscriptionRefund;
            boolean hasMerchandise;
            String theater;
            // A null summary yields null strings and false flags. Below, these make seats visible,
            // hide the member layout, merchandise rows, late policy and beldaVexView, show
            // imageView and bottomLayout, and pick the ticket refund label.
            if (summary != null) {
                timeMidday = summary.getTimeMidday();
                latePolicy = summary.getLatePolicy();
                subscriptionPurchase = summary.isSubscriptionPurchase();
                rootBookingId = summary.getRootBookingId();
                movieTitle = summary.getMovieTitle();
                theater = summary.getTheater();
                dayDate = summary.getDayDate();
                reservedSeating = summary.isReservedSeating();
                subscriptionRefund = summary.isSubscriptionPurchase();
                hasMerchandise = summary.getHasMerchandise();
            } else {
                hasMerchandise = false;
                theater = null;
                dayDate = null;
                timeMidday = null;
                latePolicy = null;
                subscriptionPurchase = false;
                rootBookingId = null;
                movieTitle = null;
                reservedSeating = false;
                subscriptionRefund = false;
            }
            if (summaryFlags != 0L) {
                dirtyFlags |= subscriptionPurchase ? 5120L : 2560L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= reservedSeating ? 81920L : 40960L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= subscriptionRefund ? 256L : 128L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= hasMerchandise ? 16L : 8L;
            }
            int hasLatePolicy;
            // Only null counts as missing, so an empty late-policy string still shows the layout.
            if (latePolicy != null) {
                hasLatePolicy = 1;
            } else {
                hasLatePolicy = 0;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For a subscription purchase, imageView and
            // bottomLayout hide while beldaVexView shows; without one it is the other way round.
            subscriptionVisibility = subscriptionPurchase ? 8 : 0;
            beldaVexVisibility = subscriptionPurchase ? 0 : 8;
            // getString with arguments formats the date, time and theater into the pattern; a null
            // argument is printed as the text null.
            showtimeDetails = showtimeDetailsText.getResources().getString(StringIds2.showtimeSummaryFormat, dayDate, timeMidday, theater);
            seatsVisibility = reservedSeating ? 8 : 0;
            memberVisibility = reservedSeating ? 0 : 8;
            // Picks one of two label resources by the flag; this text goes onto timeLabel, the
            // same view that gets the refund click handler.
            refundText = timeLabel.getResources().getString(subscriptionRefund ? StringIds2.subscriptionRefundLabel : StringIds2.ticketRefundLabel);
            merchandiseVisibility = hasMerchandise ? 0 : 8;
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= hasLatePolicy != 0 ? 64L : 32L;
            }
            latePolicyVisibility = hasLatePolicy != 0 ? 0 : 8;
        } else {
            // Placeholders only: the view updates below run under the same mask 5, so none of
            // these values reaches a view.
            movieTitle = null;
            showtimeDetails = null;
            latePolicyVisibility = 0;
            refundText = null;
            subscriptionVisibility = 0;
            seatsVisibility = 0;
            memberVisibility = 0;
            merchandiseVisibility = 0;
            timeMidday = null;
            latePolicy = null;
            beldaVexVisibility = 0;
            rootBookingId = null;
            dayDate = null;
        }
        // Bits 2 and 4: the listener changed, or everything is rebound.
        long listenerFlags = dirtyFlags & 6L;
        TicketConfirmationBinding4.PrimaryClickListener primaryClick;
        RefundClickListener refundClick;
        TertiaryClickListener tertiaryClick;
        SecondaryClickListener secondaryClick;
        // With a null listener all four handlers are null, which detaches clicks from their views
        // below.
        if (listenerFlags != 0L && listener != null) {
            SecondaryClickListener secondaryHandler = secondaryListener;
            // Each handler is created once; later passes reuse it and only swap the listener it
            // forwards to.
            if (secondaryHandler == null) {
                secondaryHandler = new SecondaryClickListener();
                secondaryListener = secondaryHandler;
            }
            // setListener returns the handler itself here, because the listener is known to be
            // non-null.
            secondaryClick = secondaryHandler.setListener(listener);
            TicketConfirmationBinding4.PrimaryClickListener primaryHandler = primaryListener;
            if (primaryHandler == null) {
                primaryHandler = new TicketConfirmationBinding4.PrimaryClickListener();
                primaryListener = primaryHandler;
            }
            primaryClick = primaryHandler.setListener(listener);
            RefundClickListener refundHandler = refundListener;
            if (refundHandler == null) {
                refundHandler = new RefundClickListener();
                refundListener = refundHandler;
            }
            refundClick = refundHandler.setListener(listener);
            TertiaryClickListener tertiaryHandler = tertiaryListener;
            if (tertiaryHandler == null) {
                tertiaryHandler = new TertiaryClickListener();
                tertiaryListener = tertiaryHandler;
            }
            tertiaryClick = tertiaryHandler.setListener(listener);
        } else {
            refundClick = null;
            tertiaryClick = null;
            secondaryClick = null;
            primaryClick = null;
        }
        // Views are touched only under mask 6, so a summary-only pass keeps the handlers already
        // attached.
        if (listenerFlags != 0L) {
            // secondaryActionLayout goes to the wallet action, topSection to ticket details,
            // bottomSection to share and timeLabel to refund.
            secondaryActionLayout.setOnClickListener(secondaryClick);
            topSection.setOnClickListener(primaryClick);
            bottomSection.setOnClickListener(tertiaryClick);
            timeLabel.setOnClickListener(refundClick);
        }
        // Every summary-driven view is rewritten together under mask 5, even when only one derived
        // value changed.
        if ((dirtyFlags & 5L) != 0L) {
            seatsLayout.setVisibility(seatsVisibility);
            imageView.setVisibility(subscriptionVisibility);
            // The merchandise flag drives three views at once: the order details layout and both
            // ticket texts.
            orderDetailsLayout.setVisibility(merchandiseVisibility);
            ticketCountText.setVisibility(merchandiseVisibility);
            ticketTypeText.setVisibility(merchandiseVisibility);
            latePolicyLayout.setVisibility(latePolicyVisibility);
            TextViewBindingAdapter.setText(latePolicyText, latePolicy);
            TextViewBindingAdapter.setText(timeLabel, refundText);
            memberLayout.setVisibility(memberVisibility);
            beldaVexView.setVisibility(beldaVexVisibility);
            TextViewBindingAdapter.setText(bookingIdText, rootBookingId);
            TextViewBindingAdapter.setText(movieTitleText, movieTitle);
            TextViewBindingAdapter.setText(showtimeDetailsText, showtimeDetails);
            TextViewBindingAdapter.setText(timeText, timeMidday);
            TextViewBindingAdapter.setText(dateText, dayDate);
            bottomLayout.setVisibility(subscriptionVisibility);
        }
    }

    /**
     * Forwards clicks to onAddToWalletClick of the listener set most recently.
     */
    public static class SecondaryClickListener implements View.OnClickListener {
        /**
         * onClick dereferences this field directly; executeBindings attaches the handler only
         * after giving it a non-null listener.
         */
        public TicketConfirmationActivityListener ticketListener;

        public SecondaryClickListener setListener(TicketConfirmationActivityListener ticketListener) {
            this.ticketListener = ticketListener;
            return ticketListener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            ticketListener.onAddToWalletClick(view);
        }
    }

    /**
     * Forwards clicks to onTicketDetailsClick; same null rule in setListener as the other handlers.
     */
    public static class PrimaryClickListener implements View.OnClickListener {
        public TicketConfirmationActivityListener ticketListener;

        public TicketConfirmationBinding4.PrimaryClickListener setListener(TicketConfirmationActivityListener ticketListener) {
            this.ticketListener = ticketListener;
            return ticketListener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            ticketListener.onTicketDetailsClick(view);
        }
    }

    /**
     * Forwards clicks to onRefundClick; executeBindings attaches it to timeLabel, whose text is
     * the refund label.
     */
    public static class RefundClickListener implements View.OnClickListener {
        public TicketConfirmationActivityListener ticketListener;

        public RefundClickListener setListener(TicketConfirmationActivityListener ticketListener) {
            this.ticketListener = ticketListener;
            // Returning null for a null listener lets callers pass the result straight to
            // setOnClickListener and so clear the click.
            return ticketListener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            ticketListener.onRefundClick(view);
        }
    }

    /**
     * Forwards clicks to onShareClick; attached to bottomSection.
     */
    public static class TertiaryClickListener implements View.OnClickListener {
        public TicketConfirmationActivityListener ticketListener;

        public TertiaryClickListener setListener(TicketConfirmationActivityListener ticketListener) {
            this.ticketListener = ticketListener;
            return ticketListener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            ticketListener.onShareClick(view);
        }
    }
}
