/*
 * Concrete binding for the booking details layout. It copies the cinema name and film title from
 * the movie info into two text views, and shows or hides the divider, the refund text and the
 * summary container according to whether the booking summary is refunded. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings() later takes and clears
 * the bits under the lock and updates only the views whose inputs changed. Bit 0x1 stands for the
 * movie info, 0x2 for the summary and 0x8 for a full refresh from invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsabex.data.model.BookingMovieInfo;
import com.selsabex.data.model.BookingSummary;

import app.res.ResourceIds;

public class BookingDetailsBindingImpl extends BookingDetailsBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id, with the binding slot each one goes into. Slots 0 to 5 hold the
     * root and the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ticket_quantity_and_types, 6);
        sViewsWithIds.put(ResourceIds.seat_names, 7);
        sViewsWithIds.put(ResourceIds.seat_and_food_details, 8);
        sViewsWithIds.put(ResourceIds.food_container, 9);
        sViewsWithIds.put(ResourceIds.seat_container, 10);
    }
    // views
    public final ConstraintLayout rootLayout;

    public BookingDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of eleven slots, one for each view index the constructor
        // below reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public BookingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, so slot 3 becomes the cinema name
        // view and slot 1 the refund view, for example.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.selsabex.ui.view.order.BookingSeatAndFoodDetailsView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Only views placed by tag rather than by id have their tag cleared after mapping.
        this.cinemaNameView.setTag(null);
        this.dividerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filmTitleView.setTag(null);
        this.refundView.setTag(null);
        this.summaryContainer.setTag(null);
        setRootTag(root);
        // Field initializers ran after the super call, so this replaces the all-ones starting
        // flags with 0x8 and schedules a first full bind.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because the 0x9 and 0xa masks in executeBindings() both
                // include it, so every bound view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or by invalidateAll() has not yet been consumed
            // by executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 5 and 6 select the movie info and the summary; any other id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException from the cast.
        if (5 == variableId) {
            setMovieInfo((BookingMovieInfo) variable);
        } else if (6 == variableId) {
            setSummary((BookingSummary) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int propertyId) {
        // The constructor registers zero local fields, so there is never an observed field change
        // to report.
        return false;
    }
    @Override
    public void setMovieInfo(BookingMovieInfo movieInfo) {
        this.mMovieInfo = movieInfo;
        synchronized(this) {
            // Bits are ORed so that a pending summary change or full refresh is kept until the
            // next bind.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSummary(BookingSummary summary) {
        this.mSummary = summary;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock. A setter that runs during the view
        // updates below sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsabex.data.model.BookingMovieInfo movieInfo = this.mMovieInfo;
        com.selsabex.data.model.BookingSummary summary = this.mSummary;
        java.lang.String movieInfoCinemaName = null;
        java.lang.String movieInfoFilmTitle = null;
        boolean summaryRefunded = false;
        int refundViewVisibility = 0;
    
        // Mask 0x9 means a movie info change or a full refresh. A null movie info leaves both
        // strings null, so both text views are given null text.
        if ((dirtyFlags & 0x9L) != 0) {
                if (movieInfo != null) {
                    // read movieInfo.cinemaName
                    movieInfoCinemaName = movieInfo.getCinemaName();
                    // read movieInfo.filmTitle
                    movieInfoFilmTitle = movieInfo.getFilmTitle();
                }
        }
        // Mask 0xa means a summary change or a full refresh. Example: setSummary() with a refunded
        // summary sets 0x2. Because 0x2 & 0x9 is 0 the texts stay as they are, while 0x2 & 0xa is
        // non-zero, so the three views become VISIBLE. A null summary counts as not refunded and
        // gives GONE.
        if ((dirtyFlags & 0xaL) != 0) {
    
    
                if (summary != null) {
                    // read summary.refunded
                    summaryRefunded = summary.isRefunded();
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (summaryRefunded) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
    
                // read android.view.View.VISIBLE : android.view.View.GONE
                refundViewVisibility = ((summaryRefunded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
    
            TextViewBindingAdapter.setText(this.cinemaNameView, movieInfoCinemaName);
            TextViewBindingAdapter.setText(this.filmTitleView, movieInfoFilmTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // these views are shown only for a refunded booking
            this.dividerView.setVisibility(refundViewVisibility);
            this.refundView.setVisibility(refundViewVisibility);
            this.summaryContainer.setVisibility(refundViewVisibility);
        }
    }
}
