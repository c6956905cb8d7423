/*
 * Binds a BookingSummary to a receipt card: the title, the day and time, a theater label, two
 * seating layouts, a refund area and the colors of the texts, dividers and card. setVariable or
 * setBookingSummary stores the summary and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, derives every value from the summary,
 * and writes them to the views only when bit 0x1 or 0x2 was set. A refunded booking, or one whose
 * summary asks to display for refund, switches every color to the refunded palette.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.databinding.adapters.Converters;
import app.res.ColorIds;
import app.res.ResourceIds;
import app.res.StringIds2;

import com.selsabex.data.model.BookingSummary;

public class ReceiptSummaryBinding extends BaseReceiptSummaryBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Only the two layouts in slots 16 and 17 are looked up by id. Slots 1 to 15 are views reached
   * through binding tags, which the constructor clears, and slot 0 is the card root, hence the
   * array size of 18.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public final CardView cardContainer;
  
  public final View dividerBottom;
  
  public final View dividerEnd;
  
  public final View dividerMiddle;
  
  public final View dividerTop;
  
  /**
   * Bit 0x1 marks a new summary and bit 0x2 a full invalidation; the initial -1 marks everything
   * dirty until the first pass.
   */
  public long mDirtyFlags = -1L;
  
  public final TextView amountText;
  
  public final TextView headerText;
  
  public final TextView labelText;
  
  public final LinearLayout refundContainer;
  
  public final TextView totalText;
  
  public final TextView valueText;
  
  static {
    sViewsWithIds.put(ResourceIds.receiptBodyLayout, 16);
    sViewsWithIds.put(ResourceIds.receiptFooterLayout, 17);
  }
  
  public ReceiptSummaryBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 18, sIncludes, sViewsWithIds));
  }
  
  public ReceiptSummaryBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The base receives layouts from slots 16, 13, 9 and 17 and texts from slots 7, 4 and 1 in its
    // own parameter order; the remaining slots become this class's fields below.
    super(paramDataBindingComponent, paramView, 0, (LinearLayout)paramArrayOfObject[16], (LinearLayout)paramArrayOfObject[13], (LinearLayout)paramArrayOfObject[9], (LinearLayout)paramArrayOfObject[17], (TextView)paramArrayOfObject[7], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[1]);
    this.openSeatingLayout.setTag(null);
    this.cardContainer = (CardView)paramArrayOfObject[0];
    this.cardContainer.setTag(null);
    this.labelText = (TextView)paramArrayOfObject[10];
    this.labelText.setTag(null);
    this.valueText = (TextView)paramArrayOfObject[11];
    this.valueText.setTag(null);
    this.headerText = (TextView)paramArrayOfObject[12];
    this.headerText.setTag(null);
    this.amountText = (TextView)paramArrayOfObject[14];
    this.amountText.setTag(null);
    this.totalText = (TextView)paramArrayOfObject[15];
    this.totalText.setTag(null);
    this.dividerTop = (View)paramArrayOfObject[2];
    this.dividerTop.setTag(null);
    this.dividerBottom = (View)paramArrayOfObject[3];
    this.dividerBottom.setTag(null);
    this.dividerMiddle = (View)paramArrayOfObject[5];
    this.dividerMiddle.setTag(null);
    this.dividerEnd = (View)paramArrayOfObject[6];
    this.dividerEnd.setTag(null);
    this.refundContainer = (LinearLayout)paramArrayOfObject[8];
    this.refundContainer.setTag(null);
    this.reservedSeatingLayout.setTag(null);
    this.dayDateTimeText.setTag(null);
    this.movieTitleText.setTag(null);
    this.theaterText.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets bit 0x2, which executeBindings treats like a new summary, so every view is rewritten
      // from the current summary on the next pass.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  
  public boolean setVariable(int variableId, Object variable) {
  
      boolean variableSet = true;
  
      // 6 is the variable id of the booking summary, the same id passed to notifyPropertyChanged;
      // any other id returns false.
      if (6 == variableId) {
  
          setBookingSummary((BookingSummary) variable);
  
      } else {
  
          variableSet = false;
  
      }
  
      return variableSet;
  
  }

  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public void setBookingSummary(BookingSummary paramBookingSummary) {
    // The field is written outside the lock; only the flag update is synchronized.
    this.mBookingSummary = paramBookingSummary;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    // Notifies observers of property 6, then schedules the rebind in which executeBindings applies
    // the summary.
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    BookingSummary bookingSummary = this.mBookingSummary;
    // Nonzero when the summary changed (0x1) or everything was invalidated (0x2); all derived
    // values are computed only in that case.
    long summaryFlags = dirtyFlags & 3L;
    boolean refunded;
    String movieTitle;
    String dayDateTime;
    int refundContainerVisibility;
    int openSeatingVisibility;
    int reservedSeatingVisibility;
    String theaterLabel;
    if (summaryFlags != 0L) {
      boolean showBeldaVexReceipt;
      String theater;
      boolean reservedSeating;
      // A null summary leaves the texts null and every flag false, so the card shows the default
      // palette, the open seating layout and a visible refund area.
      if (bookingSummary != null) {
        refunded = bookingSummary.isRefunded();
        showBeldaVexReceipt = bookingSummary.getShouldShowLightweightBeldaVexReceipt();
        movieTitle = bookingSummary.getMovieTitle();
        dayDateTime = bookingSummary.getDayDateTime();
        theater = bookingSummary.getTheater();
        reservedSeating = bookingSummary.isReservedSeating();
      } else {
        movieTitle = null;
        dayDateTime = null;
        theater = null;
        refunded = false;
        showBeldaVexReceipt = false;
        reservedSeating = false;
      }
      // Mark the bindings that depend on these values as dirty.
      if (summaryFlags != 0L) {
        // Records which refund branch applies: 0x20000 when refunded, 0x10000 when not. Bit
        // 0x10000 is tested below to decide whether the summary's display-for-refund flag is read.
        if (refunded) {
          dirtyFlags |= 0x20000L;
        } else {
          dirtyFlags |= 0x10000L;
        }
      }
      if ((dirtyFlags & 3L) != 0L) {
        dirtyFlags |= showBeldaVexReceipt ? 8L : 4L;
      }
      if ((dirtyFlags & 3L) != 0L) {
        dirtyFlags |= reservedSeating ? 36507222016L : 18253611008L;
      }
      // 8 and 0 are View.GONE and View.VISIBLE, so the lightweight receipt flag hides the refund
      // container.
      refundContainerVisibility = showBeldaVexReceipt ? 8 : 0;
      // Formats the theater name into a string resource taken from the theater text view's
      // resources.
      theaterLabel = this.theaterText.getResources().getString(StringIds2.theaterLabel, theater);
      // The seating layouts are exclusive. Reserved seating hides the open layout (8) and shows
      // the reserved one (0), and false does the reverse.
      openSeatingVisibility = reservedSeating ? 8 : 0;
      reservedSeatingVisibility = reservedSeating ? 0 : 8;
    } else {
      theaterLabel = null;
      movieTitle = null;
      dayDateTime = null;
      openSeatingVisibility = 0;
      reservedSeatingVisibility = 0;
      refunded = false;
      refundContainerVisibility = 0;
    }
    // The refund display flag is only read when the booking is not already refunded.
    boolean displayForRefund;
    // Reads the summary's display-for-refund flag only when bit 0x10000 is set, which the branch
    // above does for a non-refunded summary; otherwise it starts false.
    if ((0x10000L & dirtyFlags) != 0L && bookingSummary != null) {
      displayForRefund = bookingSummary.getDisplayForRefund();
    } else {
      displayForRefund = false;
    }
    long refundFlags = dirtyFlags & 3L;
    int dividerEndColor;
    int dividerMiddleColor;
    int movieTitleColor;
    int dividerBottomColor;
    int amountColor;
    int theaterColor;
    int dayDateTimeColor;
    int labelColor;
    int dividerTopColor;
    int valueColor;
    int totalColor;
    int headerColor;
    int cardColor;
    if (refundFlags != 0L) {
      if (refunded) {
        // A refunded booking always uses the refunded palette, whatever the display flag says.
        displayForRefund = true;
      }
      if (refundFlags != 0L) {
        dirtyFlags |= displayForRefund ? 9305631392L : 4652815696L;
      }
      // Each color picks one of two resources from displayForRefund: refunded or default text
      // color, or for the card, refunded or default card color.
      headerColor = ViewDataBinding.getColorFromResource(this.headerText, displayForRefund ? ColorIds.textRefunded : ColorIds.textDefault);
      dividerBottomColor = ViewDataBinding.getColorFromResource(this.dividerBottom, displayForRefund ? ColorIds.textRefunded : ColorIds.textDefault);
      cardColor = ViewDataBinding.getColorFromResource(this.cardContainer, displayForRefund ? ColorIds.cardRefunded : ColorIds.cardDefault);
      dividerTopColor = ViewDataBinding.getColorFromResource(this.dividerTop, displayForRefund ? ColorIds.textRefunded : ColorIds.textDefault);
      totalColor = ViewDataBinding.getColorFromResource(this.totalText, displayForRefund ? ColorIds.textRefunded : ColorIds.textDefault);
      valueColor = ViewDataBinding.getColorFromResource(this.valueText, displayForRefund ? ColorIds.textRefunded : ColorIds.textDefault);
      labelColor = ViewDataBinding.getColorFromResource(this.labelText, displayForRefund ? ColorIds.textRefunded : ColorIds.textDefault);
      dividerEndColor = ViewDataBinding.getColorFromResource(this.dividerEnd, displayForRefund ? ColorIds.textRefunded : ColorIds.textDefault);
      amountColor = ViewDataBinding.getColorFromResource(this.amountText, displayForRefund ? ColorIds.textRefunded : ColorIds.textDefault);
      theaterColor = ViewDataBinding.getColorFromResource(this.theaterText, displayForRefund ? ColorIds.textRefunded : ColorIds.textDefault);
      dividerMiddleColor = ViewDataBinding.getColorFromResource(this.dividerMiddle, displayForRefund ? ColorIds.textRefunded : ColorIds.textDefault);
      movieTitleColor = ViewDataBinding.getColorFromResource(this.movieTitleText, displayForRefund ? ColorIds.textRefunded : ColorIds.textDefault);
      dayDateTimeColor = ViewDataBinding.getColorFromResource(this.dayDateTimeText, displayForRefund ? ColorIds.textRefunded : ColorIds.textDefault);
    } else {
      labelColor = 0;
      valueColor = 0;
      headerColor = 0;
      dayDateTimeColor = 0;
      amountColor = 0;
      totalColor = 0;
      dividerBottomColor = 0;
      cardColor = 0;
      dividerTopColor = 0;
      dividerEndColor = 0;
      dividerMiddleColor = 0;
      movieTitleColor = 0;
      theaterColor = 0;
    }
    // All views are written in one block under the same mask 3 test used to compute the values, so
    // no view gets a placeholder.
    if ((dirtyFlags & 3L) != 0L) {
      this.openSeatingLayout.setVisibility(openSeatingVisibility);
      this.cardContainer.setCardBackgroundColor(cardColor);
      this.labelText.setTextColor(labelColor);
      this.valueText.setTextColor(valueColor);
      this.headerText.setTextColor(headerColor);
      this.amountText.setTextColor(amountColor);
      this.totalText.setTextColor(totalColor);
      // Dividers take their color as a background drawable converted from the resolved color int.
      ViewBindingAdapter.setBackground(this.dividerTop, Converters.convertColorToDrawable(dividerTopColor));
      ViewBindingAdapter.setBackground(this.dividerBottom, Converters.convertColorToDrawable(dividerBottomColor));
      ViewBindingAdapter.setBackground(this.dividerMiddle, Converters.convertColorToDrawable(dividerMiddleColor));
      ViewBindingAdapter.setBackground(this.dividerEnd, Converters.convertColorToDrawable(dividerEndColor));
      this.refundContainer.setVisibility(refundContainerVisibility);
      this.reservedSeatingLayout.setVisibility(reservedSeatingVisibility);
      // When the summary is null, these texts are null and go straight to the setText adapter.
      TextViewBindingAdapter.setText(this.dayDateTimeText, dayDateTime);
      this.dayDateTimeText.setTextColor(dayDateTimeColor);
      TextViewBindingAdapter.setText(this.movieTitleText, movieTitle);
      this.movieTitleText.setTextColor(movieTitleColor);
      TextViewBindingAdapter.setText(this.theaterText, theaterLabel);
      this.theaterText.setTextColor(theaterColor);
    } 
  }
}
