/*
 * Binds an upcoming booking row from two inputs, a Boolean location flag and an UpcomingBooking.
 * Each setter sets its own dirty bit (1 and 2) and requests a rebind, and invalidateAll sets bit
 * 4. executeBindings takes and clears the bits under the lock. The location flag decides whether
 * the status divider is visible or invisible. The booking's subscription state picks one of two
 * strings for priceText, and fonts for the three text views are applied only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.font.FontHelper;
import app.res.ResourceIds;
import app.res.StringIds2;

import com.selsabex.data.model.Booking;
import com.selsabex.data.model.UpcomingBooking;

public class UpcomingBookingBinding2 extends UpcomingBookingBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   public final LinearLayout rootLayout;
   public final View statusDivider;

   static {
      // Only slot 5, the LinearLayout passed to the superclass, is found by id; slots 0 to 4 come
      // from binding tags.
      sViewsWithIds.put(ResourceIds.S8, 5);
   }

   public UpcomingBookingBinding2(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
   }

   public UpcomingBookingBinding2(DataBindingComponent component, View view, Object[] bindings) {
      // The superclass takes slot 2 first, then slot 1, slot 3 and slot 5, and it stores the three
      // text views under the names dateTimeText, seatText and priceText.
      super(component, view, 0, (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[3], (LinearLayout)bindings[5]);
      LinearLayout layout = (LinearLayout)bindings[0];
      this.rootLayout = layout;
      layout.setTag(null);
      View divider = (View)bindings[4];
      this.statusDivider = divider;
      divider.setTag(null);
      // These tags are cleared because they were the binding markers used to locate the views.
      this.dateTimeText.setTag(null);
      this.seatText.setTag(null);
      this.priceText.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 4 marks a full rebind. It is the only bit that reapplies the fonts, and it is also
         // covered by masks 5 and 6.
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setCheckLocation(Boolean checkLocation) {
      this.mCheckLocation = checkLocation;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(25);
      super.requestRebind();
   }

   @Override
   public void setBooking(UpcomingBooking booking) {
      this.mBooking = booking;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(66);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (25 == variableId) {
         setCheckLocation((Boolean) variable);
      } else if (66 == variableId) {
         setBooking((UpcomingBooking) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      Boolean checkLocation = this.mCheckLocation;
      UpcomingBooking booking = this.mBooking;
      // Mask 5 is the location bit 1 plus the full-rebind bit 4.
      long checkLocationDirty = dirtyFlags & 5L;
      boolean subscriptionPurchase = false;
      int dividerVisibility;
      if (checkLocationDirty != 0L) {
         // safeUnbox turns a null Boolean into false, so an unset flag leaves the divider visible.
         boolean checkLocationValue = ViewDataBinding.safeUnbox(checkLocation);
         if (checkLocationDirty != 0L) {
            dirtyFlags |= checkLocationValue ? 16L : 8L;
         }
         // 4 is View.INVISIBLE, which hides the divider but keeps its space, and 0 is
         // View.VISIBLE.
         dividerVisibility = checkLocationValue ? 4 : 0;
      } else {
         dividerVisibility = 0;
      }
      // Mask 6 is the booking bit 2 plus the full-rebind bit 4. For example, after setBooking
      // alone the flags are 2, so only the price text updates and the divider is left alone.
      long bookingDirty = dirtyFlags & 6L;
      Booking innerBooking = null;
      String purchaseText = null;
      if (bookingDirty != 0L) {
         // A null UpcomingBooking or a null inner Booking counts as not a subscription purchase.
         if (booking != null) {
            innerBooking = booking.getBooking();
         }
         if (innerBooking != null) {
            subscriptionPurchase = innerBooking.isSubscriptionPurchase();
         }
         if (bookingDirty != 0L) {
            dirtyFlags |= subscriptionPurchase ? 64L : 32L;
         }
         // The string is resolved through priceText's resources, with StringIds2.i2 for a
         // subscription purchase and StringIds2.e2 otherwise.
         purchaseText = this.priceText.getResources().getString(subscriptionPurchase ? StringIds2.i2 : StringIds2.e2);
      }
      if ((dirtyFlags & 5L) != 0L) {
         this.statusDivider.setVisibility(dividerVisibility);
      }
      if ((dirtyFlags & 4L) != 0L) {
         // Fonts are set only when bit 4 is present, which happens on the first bind or after
         // invalidateAll, and the setters do not reapply them.
         FontHelper.setFont(this.dateTimeText, "FuturaStd-Book");
         FontHelper.setFont(this.seatText, "FuturaStd-Bold");
         FontHelper.setFont(this.priceText, "FuturaStd-Heavy");
      }
      if ((dirtyFlags & 6L) != 0L) {
         TextViewBindingAdapter.setText(this.priceText, purchaseText);
      }
   }
}
