/*
 * Abstract data-binding base for a screen with buttons, texts, images, scroll views, frames and a
 * progress bar. The constructor stores the eighteen views a concrete binding hands in as final
 * fields and does nothing else.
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

public abstract class ScreenBindingBase extends ViewDataBinding {

    public ScreenBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout bottomLayout, ImageView logoImage, LinearLayout contentLayout, TextView contentText, Button primaryButton, FrameLayout progressLayout, TextView detailText, Button secondaryButton, TextView detail1Text, TextView detail2Text, ImageView posterImage, SkewedText skewedText, FrameLayout layout, TextView messageText, ScrollView secondaryScrollView, LinearLayout buttonsLayout, ProgressBar progressBar, ScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        // Parameters are stored by position, not by name: bottomLayout goes to topLayout,
        // contentLayout to footerLayout, contentText to titleView, progressLayout to
        // overlayLayout, detailText to subtitleView, detail1Text to priceView, detail2Text to
        // detailView, layout to contentFrame and buttonsLayout to bottomLayout.
        this.topLayout = bottomLayout;
        this.logoView = logoImage;
        this.footerLayout = contentLayout;
        this.titleView = contentText;
        this.primaryButton = primaryButton;
        this.overlayLayout = progressLayout;
        this.subtitleView = detailText;
        this.secondaryButton = secondaryButton;
        this.priceView = detail1Text;
        this.detailView = detail2Text;
        this.posterView = posterImage;
        this.skewedText = skewedText;
        this.contentFrame = layout;
        this.messageView = messageText;
        // The scroll views swap names: the secondaryScrollView parameter becomes the scrollView
        // field and the scrollView parameter becomes secondaryScrollView, so callers must pass
        // them in this order.
        this.scrollView = secondaryScrollView;
        this.bottomLayout = buttonsLayout;
        this.progressBar = progressBar;
        this.secondaryScrollView = scrollView;
    }

    public final LinearLayout topLayout;
    public final ImageView logoView;
    public final LinearLayout footerLayout;
    public final TextView titleView;
    public final Button primaryButton;
    public final FrameLayout overlayLayout;
    public final TextView subtitleView;
    public final Button secondaryButton;
    public final TextView priceView;
    public final TextView detailView;
    public final ImageView posterView;
    public final SkewedText skewedText;
    public final FrameLayout contentFrame;
    public final TextView messageView;
    public final ScrollView scrollView;
    public final LinearLayout bottomLayout;
    public final ProgressBar progressBar;
    public final ScrollView secondaryScrollView;

}
