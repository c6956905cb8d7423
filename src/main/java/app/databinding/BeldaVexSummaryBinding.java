/*
 * Concrete binding for the booking confirmation summary layout, extending
 * BeldaVexConfirmationBinding with eight more views and the data logic. The short constructor lets
 * mapBindings fill a 40-slot view array, and the long one hands most slots to the superclass,
 * keeps the rest locally, clears binding tags and calls invalidateAll. setSummary and setListener
 * store their value, set dirty bit 1 or 2 and request a rebind, while invalidateAll sets bit 4.
 * executeBindings takes and clears the bits under the lock. It then derives texts and visibilities
 * from the summary when bit 1 or 4 is set, and attaches four cached click adapters when bit 2 or 4
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.ResourceIds;

import com.selsabex.data.model.BookingSummary;
import com.selsabex.ui.beldaVex.BeldaVexTicketView;
import com.selsabex.ui.beldaVex.listeners.BeldaVexConfirmationActivityListener;
import com.selsabex.ui.view.ticket.ExpandableOrderDetailsView;

public class BeldaVexSummaryBinding extends BeldaVexConfirmationBinding {
   /**
    * Null means the layout maps no included layouts.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Slots 13 to 39 are looked up by view id. Slots 0 to 12 are found by mapBindings through the
    * layout's binding tags. The slot count of 40 passed below must exceed the highest index used.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Four click adapters are created lazily in executeBindings and then kept, so later rebinds
    * reuse the same objects instead of allocating new ones.
    */
   public RefundClickListener refundListener;
   public DetailsClickListener detailsListener;
   public CancelClickListener cancelListener;
   public HelpClickListener helpListener;
   /**
    * Starts at -1, with every bit set, so a check before the constructor finishes reports pending
    * work; invalidateAll then replaces it with 4. Bit 1 marks a new summary, bit 2 a new listener
    * and bit 4 a full rebind, while bits 8 to 256 are ORed only into executeBindings' local copy.
    */
   public long mDirtyFlags = -1L;
   /**
    * These eight views, from slots 0 and 4 to 10, are held by this class rather than the
    * superclass, and executeBindings sets their visibility or text.
    */
   public final LinearLayout headerLayout;
   public final LinearLayout policyLayout;
   public final LinearLayout agePolicyLayout;
   public final TextView agePolicyLabel;
   public final TextView agePolicyText;
   public final LinearLayout merchandiseLayout;
   public final TextView merchandiseLabel;
   public final TextView merchandiseText;

   static {
      sViewsWithIds.put(ResourceIds.xc, 13);
      sViewsWithIds.put(ResourceIds.E7, 14);
      sViewsWithIds.put(ResourceIds.I7, 15);
      sViewsWithIds.put(ResourceIds.M4, 16);
      sViewsWithIds.put(ResourceIds.T, 17);
      sViewsWithIds.put(ResourceIds.Xc, 18);
      sViewsWithIds.put(ResourceIds.e2, 19);
      sViewsWithIds.put(ResourceIds.Lc, 20);
      sViewsWithIds.put(ResourceIds.cd, 21);
      sViewsWithIds.put(ResourceIds.g2, 22);
      sViewsWithIds.put(ResourceIds.l9, 23);
      sViewsWithIds.put(ResourceIds.R7, 24);
      sViewsWithIds.put(ResourceIds.T7, 25);
      sViewsWithIds.put(ResourceIds.S7, 26);
      sViewsWithIds.put(ResourceIds.L4, 27);
      sViewsWithIds.put(ResourceIds.r7, 28);
      sViewsWithIds.put(ResourceIds.xa, 29);
      sViewsWithIds.put(ResourceIds.za, 30);
      sViewsWithIds.put(ResourceIds.ya, 31);
      sViewsWithIds.put(ResourceIds.foodButton, 32);
      sViewsWithIds.put(ResourceIds.foodProgress, 33);
      sViewsWithIds.put(ResourceIds.parkingContainer, 34);
      sViewsWithIds.put(ResourceIds.parkingTitle, 35);
      sViewsWithIds.put(ResourceIds.parkingDescription, 36);
      sViewsWithIds.put(ResourceIds.serviceFeeContainer, 37);
      sViewsWithIds.put(ResourceIds.serviceFeeTitle, 38);
      sViewsWithIds.put(ResourceIds.serviceFeeDescription, 39);
   }

   /**
    * mapBindings walks the view tree once and returns the slot array that the second constructor
    * unpacks.
    */
   public BeldaVexSummaryBinding(DataBindingComponent component, View view) {
      // 40 is the size of the bindings array, indexes 0 to 39.
      this(component, view, ViewDataBinding.mapBindings(component, view, 40, sIncludes, sViewsWithIds));
   }

   public BeldaVexSummaryBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Each cast must match the view actually found at that slot in the layout, or construction
      // fails with a ClassCastException. Argument order follows the superclass constructor, not
      // slot order, so slot 1 goes first and slot 17 second.
      super(component, view, 0, (LinearLayout)bindings[1], (AppCompatImageView)bindings[17], (ConstraintLayout)bindings[2], (TextView)bindings[19], (TextView)bindings[22], (ConstraintLayout)bindings[3], (TextView)bindings[11], (TextView)bindings[27], (TextView)bindings[16], (LinearLayout)bindings[28], (TextView)bindings[14], (ExpandableOrderDetailsView)bindings[15], (LinearLayout)bindings[24], (TextView)bindings[26], (TextView)bindings[25], (TextView)bindings[12], (TextView)bindings[23], (LinearLayout)bindings[29], (TextView)bindings[31], (TextView)bindings[30], (BeldaVexTicketView)bindings[13], (AppCompatImageView)bindings[20], (TextView)bindings[18], (TextView)bindings[21], (Button)bindings[32], (ProgressBar)bindings[33], (LinearLayout)bindings[34], (TextView)bindings[35], (TextView)bindings[36], (LinearLayout)bindings[37], (TextView)bindings[38], (TextView)bindings[39]);
      // Clearing the tags removes the binding markers that mapBindings used to locate these views,
      // leaving the tags free for other use.
      this.containerLayout.setTag(null);
      this.ticketLayout.setTag(null);
      this.detailsLayout.setTag(null);
      this.seatText.setTag(null);
      LinearLayout layout = (LinearLayout)bindings[0];
      this.headerLayout = layout;
      layout.setTag(null);
      layout = (LinearLayout)bindings[10];
      this.policyLayout = layout;
      layout.setTag(null);
      layout = (LinearLayout)bindings[4];
      this.agePolicyLayout = layout;
      layout.setTag(null);
      TextView text = (TextView)bindings[5];
      this.agePolicyLabel = text;
      text.setTag(null);
      text = (TextView)bindings[6];
      this.agePolicyText = text;
      text.setTag(null);
      LinearLayout merchandise = (LinearLayout)bindings[7];
      this.merchandiseLayout = merchandise;
      merchandise.setTag(null);
      TextView merchandiseView = (TextView)bindings[8];
      this.merchandiseLabel = merchandiseView;
      merchandiseView.setTag(null);
      merchandiseView = (TextView)bindings[9];
      this.merchandiseText = merchandiseView;
      merchandiseView.setTag(null);
      this.addressText.setTag(null);
      // This records the binding on the root view so it can be looked up from that view later.
      this.setRootTag(view);
      // It requests the first bind with bit 4 set, so the visibility rules and null click handlers
      // apply even before any variable is set.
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
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
       boolean variableSet = true;
       if (6 == variableId) {
           setSummary((BookingSummary) variable);
       } else if (32 == variableId) {
           setListener((BeldaVexConfirmationActivityListener) variable);
       } else {
           variableSet = false;
       }
       return variableSet;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setSummary(BookingSummary summary) {
      this.mSummary = summary;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(6);
      super.requestRebind();
   }

   @Override
   public void setListener(BeldaVexConfirmationActivityListener listener) {
      this.listener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(32);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Taking and zeroing the flags in one locked step means a setter called during binding sets
      // fresh bits for the next pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      BookingSummary summary = this.mSummary;
      BeldaVexConfirmationActivityListener listener = this.listener;
      // Mask 5 is the summary bit 1 plus the full-rebind bit 4. For example, after only setSummary
      // the flags are 1, so 1 & 5 = 1 runs this branch and 1 & 6 = 0 leaves the click handlers as
      // they are.
      long summaryDirty = dirtyFlags & 5L;
      HelpClickListener helpClick = null;
      int agePolicyVisibility = 0;
      String latePolicy;
      String agePolicyLabelText;
      String agePolicy;
      int merchandiseVisibility;
      int latePolicyVisibility;
      if (summaryDirty != 0L) {
         boolean hasMerchandise;
         // A null summary yields null texts, hidden age and late-policy sections and hidden
         // merchandise views.
         if (summary != null) {
            latePolicy = summary.getLatePolicy();
            agePolicyLabelText = summary.getAgePolicyLabel();
            agePolicy = summary.getAgePolicy();
            hasMerchandise = summary.getHasMerchandise();
         } else {
            latePolicy = null;
            agePolicyLabelText = null;
            agePolicy = null;
            hasMerchandise = false;
         }
         if (summaryDirty != 0L) {
            dirtyFlags |= hasMerchandise ? 64L : 32L;
         }
         // Only null hides a policy section, so an empty string still counts as present and keeps
         // its section visible.
         boolean hasLatePolicy = latePolicy != null;
         boolean hasAgePolicy = agePolicy != null;
         // 0 is View.VISIBLE and 8 is View.GONE, so a GONE section also gives up its layout space.
         merchandiseVisibility = hasMerchandise ? 0 : 8;
         if ((dirtyFlags & 5L) != 0L) {
            dirtyFlags |= hasLatePolicy ? 256L : 128L;
         }
         if ((dirtyFlags & 5L) != 0L) {
            dirtyFlags |= hasAgePolicy ? 16L : 8L;
         }
         latePolicyVisibility = hasLatePolicy ? 0 : 8;
         // agePolicyVisibility keeps its initial 0, VISIBLE, unless the age policy is null.
         if (!hasAgePolicy) {
            agePolicyVisibility = 8;
         }
      } else {
         // These defaults are never shown, because the view updates below run only under the same
         // mask 5.
         latePolicy = null;
         agePolicyLabelText = null;
         agePolicy = null;
         merchandiseVisibility = 0;
         latePolicyVisibility = 0;
      }
      // Mask 6 is the listener bit 2 plus the full-rebind bit 4.
      long listenerDirty = dirtyFlags & 6L;
      RefundClickListener refundClick;
      DetailsClickListener detailsClick;
      CancelClickListener cancelClick;
      // With a null listener all four handlers stay null, so the setOnClickListener calls below
      // clear any earlier handlers.
      if (listenerDirty != 0L && listener != null) {
         // withListener overwrites the cached adapter's target and returns that same instance, so
         // one adapter object per view is reused.
         HelpClickListener help = this.helpListener;
         if (help == null) {
            help = new HelpClickListener();
            this.helpListener = help;
         }
         helpClick = help.withListener(listener);
         RefundClickListener refund = this.refundListener;
         if (refund == null) {
            refund = new RefundClickListener();
            this.refundListener = refund;
         }
         refundClick = refund.withListener(listener);
         DetailsClickListener details = this.detailsListener;
         if (details == null) {
            details = new DetailsClickListener();
            this.detailsListener = details;
         }
         detailsClick = details.withListener(listener);
         CancelClickListener cancel = this.cancelListener;
         if (cancel == null) {
            cancel = new CancelClickListener();
            this.cancelListener = cancel;
         }
         cancelClick = cancel.withListener(listener);
      } else {
         refundClick = null;
         detailsClick = null;
         cancelClick = null;
      }
      if (listenerDirty != 0L) {
         // Handler mapping: containerLayout opens help, ticketLayout opens the ticket view,
         // detailsLayout triggers cancel and addressText triggers refund.
         this.containerLayout.setOnClickListener(helpClick);
         this.ticketLayout.setOnClickListener(detailsClick);
         this.detailsLayout.setOnClickListener(cancelClick);
         this.addressText.setOnClickListener(refundClick);
      }
      if ((dirtyFlags & 5L) != 0L) {
         // seatText receives the late-policy text, and policyLayout shows or hides it.
         TextViewBindingAdapter.setText(this.seatText, latePolicy);
         this.policyLayout.setVisibility(latePolicyVisibility);
         this.agePolicyLayout.setVisibility(agePolicyVisibility);
         TextViewBindingAdapter.setText(this.agePolicyLabel, agePolicyLabelText);
         TextViewBindingAdapter.setText(this.agePolicyText, agePolicy);
         // The merchandise container and both of its text views share one visibility value.
         this.merchandiseLayout.setVisibility(merchandiseVisibility);
         this.merchandiseLabel.setVisibility(merchandiseVisibility);
         this.merchandiseText.setVisibility(merchandiseVisibility);
      }
   }

   /**
    * Forwards a click to onCancelClick of the stored listener. withListener returns null for a
    * null listener, so no adapter is attached in that case.
    */
   public static class CancelClickListener implements View.OnClickListener {
      public BeldaVexConfirmationActivityListener value;

      @Override
      public void onClick(View view) {
         this.value.onCancelClick(view);
      }

      public BeldaVexSummaryBinding.CancelClickListener withListener(BeldaVexConfirmationActivityListener listener) {
         this.value = listener;
         BeldaVexSummaryBinding.CancelClickListener result;
         if (listener == null) {
            result = null;
         } else {
            result = this;
         }

         return result;
      }
   }

   /**
    * Forwards a click to onViewTicketClick. Like the other adapters, withListener stores the
    * target and returns this only when the target is non-null.
    */
   public static class DetailsClickListener implements View.OnClickListener {
      public BeldaVexConfirmationActivityListener value;

      @Override
      public void onClick(View view) {
         this.value.onViewTicketClick(view);
      }

      public BeldaVexSummaryBinding.DetailsClickListener withListener(BeldaVexConfirmationActivityListener listener) {
         this.value = listener;
         BeldaVexSummaryBinding.DetailsClickListener result;
         if (listener == null) {
            result = null;
         } else {
            result = this;
         }

         return result;
      }
   }

   /**
    * Forwards a click to onHelpClick and is attached to containerLayout in executeBindings.
    */
   public static class HelpClickListener implements View.OnClickListener {
      public BeldaVexConfirmationActivityListener value;

      @Override
      public void onClick(View view) {
         this.value.onHelpClick(view);
      }

      public BeldaVexSummaryBinding.HelpClickListener withListener(BeldaVexConfirmationActivityListener listener) {
         this.value = listener;
         BeldaVexSummaryBinding.HelpClickListener result;
         if (listener == null) {
            result = null;
         } else {
            result = this;
         }

         return result;
      }
   }

   /**
    * Forwards a click to onRefundClick and is attached to addressText in executeBindings.
    */
   public static class RefundClickListener implements View.OnClickListener {
      public BeldaVexConfirmationActivityListener value;

      @Override
      public void onClick(View view) {
         this.value.onRefundClick(view);
      }

      public BeldaVexSummaryBinding.RefundClickListener withListener(BeldaVexConfirmationActivityListener listener) {
         this.value = listener;
         BeldaVexSummaryBinding.RefundClickListener result;
         if (listener == null) {
            result = null;
         } else {
            result = this;
         }

         return result;
      }
   }
}
