/*
 * Concrete binding for the ticket confirmation layout that maps 23 view slots and binds three
 * variables. A BookingSummary feeds the booking id, movie title, day, time and a formatted header
 * line; a ticket-active flag shows either the share, theater and date groups or the card; a
 * listener is wired to card clicks through a reusable TicketClickListener. Each setter stores its
 * value, sets one dirty bit, notifies its property id and requests a rebind. executeBindings
 * snapshots and clears the bits, computes values only for the groups whose masks match, then
 * writes visibility first, then the click listener, then text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsabex.data.model.BookingSummary;
import com.selsabex.ui.beldaVex.listeners.BeldaVexTicketConfirmationListener;
import com.selsabex.ui.view.BarcodeView;

import app.res.StringIds2;
import app.res.ViewIds;

public class TicketConfirmationBinding extends TicketConfirmationBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 10 to 22 come from view ids; slots 0 to 9, with slot 0 the root, come from the
        // views' binding tags.
        sViewsWithIds.put(ViewIds.footerLayout, 10);
        sViewsWithIds.put(ViewIds.logoImage, 11);
        sViewsWithIds.put(ViewIds.shareImage, 12);
        sViewsWithIds.put(ViewIds.topDivider, 13);
        sViewsWithIds.put(ViewIds.expandImage, 14);
        sViewsWithIds.put(ViewIds.timeLayout, 15);
        sViewsWithIds.put(ViewIds.statusText, 16);
        sViewsWithIds.put(ViewIds.bottomDivider, 17);
        sViewsWithIds.put(ViewIds.detailsLayout, 18);
        sViewsWithIds.put(ViewIds.closeImage, 19);
        sViewsWithIds.put(ViewIds.priceText, 20);
        sViewsWithIds.put(ViewIds.seatsLayout, 21);
        sViewsWithIds.put(ViewIds.barcodeView, 22);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout shareLayout;
    // listeners
    @Nullable
    public TicketClickListener clickHandler;

    /**
     * Replaced by 8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public TicketConfirmationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots, indexes 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludedLayouts, sViewsWithIds));
    }
    public TicketConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (View) bindings[13]
              , (View) bindings[17]
              , (BarcodeView) bindings[22]
              , (ImageView) bindings[11]
              , (ImageView) bindings[12]
              , (TextView) bindings[16]
              , (ImageView) bindings[19]
              , (LinearLayout) bindings[18]
              , (TextView) bindings[20]
              , (LinearLayout) bindings[21]
              , (LinearLayout) bindings[15]
              , (ImageView) bindings[14]
              , (LinearLayout) bindings[6]
              , (LinearLayout) bindings[7]
              , (ConstraintLayout) bindings[5]
              , (TextView) bindings[9]
              , (TextView) bindings[3]
              , (TextView) bindings[4]
              , (TextView) bindings[2]
              , (TextView) bindings[1]
              , (LinearLayout) bindings[10]
            );
        // Slots 0 and 8 become this class's own fields; the setTag(null) calls that follow clear
        // the binding tags on the tagged views after capture.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareLayout = (LinearLayout) bindings[8];
        this.shareLayout.setTag(null);
        this.theaterLayout.setTag(null);
        this.dateLayout.setTag(null);
        this.cardLayout.setTag(null);
        this.bookingIdText.setTag(null);
        this.movieText.setTag(null);
        this.headerText.setTag(null);
        this.middayText.setTag(null);
        this.dayText.setTag(null);
        setRootTag(root);
        // Bit 0x8 matches all three masks 0x9, 0xa and 0xc, so the first pass binds every value.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public void setBookingSummary(@Nullable BookingSummary bookingSummary) {
        this.mBookingSummary = bookingSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 6 is the same id setVariable routes to this setter; 23 and 32 do the same
        // for the other two setters.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setTicketActive(@Nullable Boolean ticketActive) {
        this.mTicketActive = ticketActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setTicketListener(@Nullable BeldaVexTicketConfirmationListener ticketListener) {
        this.mTicketListener = ticketListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id to the typed setters; an id other than 6, 23 or 32 returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setBookingSummary((BookingSummary) variable);
        } else if (23 == variableId) {
            setTicketActive((Boolean) variable);
        } else if (32 == variableId) {
            setTicketListener((BeldaVexTicketConfirmationListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 0x1 booking summary, 0x2 ticket active, 0x4 listener, 0x8 invalidate all
        BookingSummary bookingSummary = mBookingSummary;
        Boolean ticketActive = mTicketActive;
        BeldaVexTicketConfirmationListener ticketListener = mTicketListener;
        int ticketActiveViewGoneViewVisible = 0;
        java.lang.String bookingSummaryDayDateAndroidxDatabindingAdaptersTextViewBindingAdapterSetTextHeaderTextGetResourcesGetStringHDayDateBookingSummaryTimeMidday = null;
        java.lang.String bookingSummaryTimeMidday = null;
        int ticketActiveViewVisibleViewGone = 0;
        java.lang.String bookingSummaryRootBookingId = null;
        java.lang.String bookingSummaryMovieTitle = null;
        java.lang.String bookingSummaryTheater = null;
        java.lang.String bookingSummaryDayDate = null;
        android.view.View.OnClickListener TicketConfirmationFragmentGetViewTicketClickBookingSummary = null;

        // Mask 0x9 matches a summary change or full invalidate; with a null summary all five
        // strings stay null.
        if ((dirtyFlags & 0x9L) != 0) {
            if(bookingSummary != null) {
                // read bookingSummary.getTheater()
                bookingSummaryTheater = bookingSummary.getTheater();
                // read bookingSummary.getDayDate()
                bookingSummaryDayDate = bookingSummary.getDayDate();
                // read bookingSummary.getTimeMidday()
                bookingSummaryTimeMidday = bookingSummary.getTimeMidday();
                // read bookingSummary.getRootBookingId()
                bookingSummaryRootBookingId = bookingSummary.getRootBookingId();
                // read bookingSummary.getMovieTitle()
                bookingSummaryMovieTitle = bookingSummary.getMovieTitle();
            }

        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox maps null to false, so an unset flag behaves like an inactive ticket.
            boolean ticketActiveValue = safeUnbox(ticketActive);
            if((dirtyFlags & 0xaL) != 0) {
                if(ticketActiveValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x50L;
                }
            }
            // read ticketActive ? View.VISIBLE : View.GONE
            ticketActiveViewVisibleViewGone = (ticketActiveValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read ticketActive ? View.GONE : View.VISIBLE
            ticketActiveViewGoneViewVisible = (ticketActiveValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Mask 0xc matches a listener change or full invalidate; a null listener leaves the click
        // local null, so cardLayout's click listener is removed rather than left pointing at the
        // old one.
        if ((dirtyFlags & 0xcL) != 0) {
                if(ticketListener != null) {
                    // clickHandler is created once and reused; withListener only swaps the
                    // listener it forwards to.
                    if(clickHandler == null) {
                        clickHandler = new TicketClickListener();
                    }
                    TicketConfirmationFragmentGetViewTicketClickBookingSummary = clickHandler.withListener(ticketListener);
                }
        }
        // The format string receives day date, time and theater in that order, read from
        // headerText's resources.
        if ((dirtyFlags & 0x9L) != 0) {
            // header line built from date, time and theater
            bookingSummaryDayDateAndroidxDatabindingAdaptersTextViewBindingAdapterSetTextHeaderTextGetResourcesGetStringHDayDateBookingSummaryTimeMidday = headerText.getResources().getString(StringIds2.ticketShowtimeFormat, bookingSummaryDayDate, bookingSummaryTimeMidday, bookingSummaryTheater);
        }

        // Example: setTicketActive(true) sets 0x2, making the share, theater and date layouts
        // VISIBLE and cardLayout GONE; false or null gives the reverse.
        if ((dirtyFlags & 0xaL) != 0) {
            this.shareLayout.setVisibility(ticketActiveViewVisibleViewGone);
            this.theaterLayout.setVisibility(ticketActiveViewVisibleViewGone);
            this.dateLayout.setVisibility(ticketActiveViewVisibleViewGone);
            this.cardLayout.setVisibility(ticketActiveViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.cardLayout.setOnClickListener(TicketConfirmationFragmentGetViewTicketClickBookingSummary);
        }
        // Written whenever the summary or full-invalidate bit is set, even when the values are
        // null.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.bookingIdText, bookingSummaryRootBookingId);
            TextViewBindingAdapter.setText(this.movieText, bookingSummaryMovieTitle);
            TextViewBindingAdapter.setText(this.headerText, bookingSummaryDayDateAndroidxDatabindingAdaptersTextViewBindingAdapterSetTextHeaderTextGetResourcesGetStringHDayDateBookingSummaryTimeMidday);
            TextViewBindingAdapter.setText(this.middayText, bookingSummaryTimeMidday);
            TextViewBindingAdapter.setText(this.dayText, bookingSummaryDayDate);
        }
    }
    // Listener Stub Implementations
    public static class TicketClickListener implements android.view.View.OnClickListener{
        public BeldaVexTicketConfirmationListener listener;

        /**
         * Returns null for a null listener so the result can go straight to setOnClickListener to
         * clear it; otherwise returns this same instance.
         */
        public TicketClickListener withListener(BeldaVexTicketConfirmationListener listener) {
            this.listener = listener;
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view; relies on listener being non-null, which executeBindings
            // ensures before attaching this handler.
            this.listener.onTicketClick(arg0); 
        }
    }
}
