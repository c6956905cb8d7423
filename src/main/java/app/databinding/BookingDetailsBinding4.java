/*
 * Abstract data-binding holder for a booking details screen. It keeps final references to eight
 * views: a BookingDetailsView, a close button, a scroll view, a ViewAnimator, a divider and three
 * layouts. It also has one mutable MerchandiseViewModel slot, and its constructor only forwards
 * the base arguments to ViewDataBinding and stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.merchandise.MerchandiseViewModel;
import com.selsabex.ui.view.order.BookingDetailsView;

public abstract class BookingDetailsBinding4 extends ViewDataBinding {
   public final Button closeButton;
   public final BookingDetailsView detailsView;
   public final LinearLayout contentLayout;
   /**
    * The only non-final field. The constructor never sets it, so it stays null until assigned.
    */
   public MerchandiseViewModel merchandiseModel;
   public final View dividerView;
   public final ConstraintLayout rootLayout;
   public final ScrollView scrollView;
   public final ViewAnimator animator;
   public final ConstraintLayout footerLayout;

   /**
    * Views must be passed in parameter order, which differs from the field declaration order; for
    * example, closeButton is the fourth view parameter but the first field declared.
    */
   public BookingDetailsBinding4(Object bindingComponent, View root, int localFieldCount, BookingDetailsView detailsView, LinearLayout contentLayout, ConstraintLayout rootLayout, Button closeButton, View dividerView, ViewAnimator animator, ConstraintLayout footerLayout, ScrollView scrollView) {
      super(bindingComponent, root, localFieldCount);
      this.detailsView = detailsView;
      this.contentLayout = contentLayout;
      this.rootLayout = rootLayout;
      this.closeButton = closeButton;
      this.dividerView = dividerView;
      this.animator = animator;
      this.footerLayout = footerLayout;
      this.scrollView = scrollView;
   }
}
