/*
 * Declares the views of a loyalty member card and its member variable, which a concrete subclass
 * fills through setMember. The constructor forwards the binding component, root and int to
 * ViewDataBinding and stores each view argument in a final field. The views are therefore fixed
 * for the binding's lifetime, while member can change.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.response.LoyaltyMember;

public abstract class LoyaltyMemberBinding extends ViewDataBinding {

    public final FrameLayout memberLayout;

    public final View dashedDivider;

    public final TextView pointsText;

    public final TextView emailText;

    public final ImageView avatarImage;

    public final TextView levelText;

    public final TextView phoneText;

    public final LinearLayout topSection;

    public final LinearLayout bottomSection;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView labelText;

    public final LinearLayout detailsSection;

    public final TextView footerText;

    /**
     * This field is public and separate from setMember, so a direct assignment skips any rebind
     * the setter triggers.
     */
    public LoyaltyMember member;

    /**
     * The first parameter is named layout but is stored in memberLayout. Like the others, it is
     * kept without a null check.
     */
    public LoyaltyMemberBinding(Object dataBindingComponent, View view, int i, FrameLayout layout,
                                View dashedDivider, TextView pointsText, TextView emailText, ImageView avatarImage, TextView levelText, TextView phoneText,
                                LinearLayout topSection, LinearLayout bottomSection, TextView titleText, TextView subtitleText, TextView labelText,
                                LinearLayout detailsSection, TextView footerText) {
        super(dataBindingComponent, view, i);
        this.memberLayout = layout;
        this.dashedDivider = dashedDivider;
        this.pointsText = pointsText;
        this.emailText = emailText;
        this.avatarImage = avatarImage;
        this.levelText = levelText;
        this.phoneText = phoneText;
        this.topSection = topSection;
        this.bottomSection = bottomSection;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.detailsSection = detailsSection;
        this.footerText = footerText;
    }

    /**
     * Because this is abstract, refreshing the text views when the member changes is left to the
     * implementing binding.
     */
    public abstract void setMember(LoyaltyMember member);
}
