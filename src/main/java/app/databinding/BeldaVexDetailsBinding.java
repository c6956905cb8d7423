/*
 * Abstract data-binding holder for a details screen layout: it keeps one final reference to each
 * of eighteen views, which include containers, two buttons, text views, images, two scroll views,
 * a progress bar and a SkewedText. The only behaviour is the constructor. It passes the binding
 * component, root view and local field count to ViewDataBinding, then stores each view argument in
 * its field. A concrete subclass must find these views and hand them in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.view.SkewedText;

public abstract class BeldaVexDetailsBinding extends ViewDataBinding {
   /**
    * Every view field is final and is assigned exactly once in the constructor, so the set of
    * views is fixed for the life of the binding.
    */
   public final FrameLayout actionContainer;
   public final FrameLayout bottomContainer;
   public final SkewedText skewedLabel;
   public final ImageView badgeView;
   public final Button primaryButton;
   public final ImageView iconView;
   public final Button secondaryButton;
   public final ScrollView contentScroll;
   public final LinearLayout detailsContainer;
   public final TextView footerView;
   public final TextView subtitleView;
   public final TextView priceView;
   public final LinearLayout policyContainer;
   public final TextView noteView;
   public final LinearLayout rootLayout;
   public final TextView titleView;
   public final ProgressBar loadingBar;
   public final ScrollView outerScroll;

   /**
    * The parameter order is not the field order: detailsContainer comes first here but is declared
    * ninth. A caller must pass views in parameter order, and swapping two arguments of the same
    * type, such as the two Buttons or any pair of TextViews, still compiles but binds the wrong
    * view.
    */
   public BeldaVexDetailsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout detailsContainer, ImageView iconView, LinearLayout policyContainer, TextView titleView, Button primaryButton, FrameLayout actionContainer, TextView subtitleView, Button secondaryButton, TextView priceView, TextView noteView, ImageView badgeView, SkewedText skewedLabel, FrameLayout bottomContainer, TextView footerView, ScrollView contentScroll, LinearLayout rootLayout, ProgressBar loadingBar, ScrollView outerScroll) {
      super(bindingComponent, root, localFieldCount);
      this.detailsContainer = detailsContainer;
      this.iconView = iconView;
      this.policyContainer = policyContainer;
      this.titleView = titleView;
      this.primaryButton = primaryButton;
      this.actionContainer = actionContainer;
      this.subtitleView = subtitleView;
      this.secondaryButton = secondaryButton;
      this.priceView = priceView;
      this.noteView = noteView;
      this.badgeView = badgeView;
      this.skewedLabel = skewedLabel;
      this.bottomContainer = bottomContainer;
      this.footerView = footerView;
      this.contentScroll = contentScroll;
      this.rootLayout = rootLayout;
      this.loadingBar = loadingBar;
      this.outerScroll = outerScroll;
   }

}
