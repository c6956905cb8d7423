/*
 * Holds seventeen views of a seat layout screen as final fields: header and footer areas, a photo
 * view, a legend, hint and title labels, tooltip and ripple views, an overlay frame and several
 * buttons and icons. The constructor forwards the component, root and observable-field count to
 * ViewDataBinding and then stores each argument in its field. It binds no data and declares no
 * variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.view.seatlayout.RippleView;
import com.selsabex.ui.view.seatlayout.photoview.PhotoView;
import com.selsabex.ui.view.seatlayout.tooltip.ToolTipRelativeLayout;

/**
 * A base binding class for the seat layout.
 *
 */
public abstract class SeatLayoutBindingBase extends ViewDataBinding {

    /**
     * Top-level layout of the screen, passed in like the other views rather than looked up here.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Picture view of the app's PhotoView type.
     */
    @NonNull
    public final PhotoView seatPhoto;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final LinearLayout legendLayout;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView zoomIcon;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RippleView rippleView;
    /**
     * View of the app's ToolTipRelativeLayout type.
     */
    @NonNull
    public final ToolTipRelativeLayout tooltipLayout;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final FrameLayout overlayFrame;

    /**
     * Arguments are stored in the order given. The fields are final and set nowhere else, so a
     * subclass must pass each view already cast to the exact parameter type. A wrong cast fails
     * there with ClassCastException, not here.
     */
    public SeatLayoutBindingBase(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , TextView titleText
            , TextView subtitleText
            , PhotoView seatPhoto
            , Button confirmButton
            , RelativeLayout headerLayout
            , RelativeLayout footerLayout
            , LinearLayout legendLayout
            , ImageView closeIcon
            , Button retryButton
            , TextView hintText
            , ImageView zoomIcon
            , LinearLayout bottomLayout
            , RippleView rippleView
            , ToolTipRelativeLayout tooltipLayout
            , ImageButton backButton
            , FrameLayout overlayFrame
            ) {
        // localFieldCount tells ViewDataBinding how many observable fields to track for change
        // callbacks.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.seatPhoto = seatPhoto;
        this.confirmButton = confirmButton;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.legendLayout = legendLayout;
        this.closeIcon = closeIcon;
        this.retryButton = retryButton;
        this.hintText = hintText;
        this.zoomIcon = zoomIcon;
        this.bottomLayout = bottomLayout;
        this.rippleView = rippleView;
        this.tooltipLayout = tooltipLayout;
        this.backButton = backButton;
        this.overlayFrame = overlayFrame;
    }

}
