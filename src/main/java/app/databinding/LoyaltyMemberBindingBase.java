/*
 * Holds final references to twelve views of a loyalty-member layout, plus two mutable inputs whose
 * values a concrete subclass receives through the two abstract setters. The constructor only
 * stores views. Neither input is assigned here, so both start as null until a subclass writes
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selsabex.data.model.response.LoyaltyMember;

public abstract class LoyaltyMemberBindingBase extends androidx.databinding.ViewDataBinding {

    public final Button actionButton;
    public final LinearLayout benefitsLayout;
    public final LinearLayout containerLayout;
    public final LinearLayout detailsLayout;
    public final LinearLayout footerLayout;
    public final Button joinButton;
    public final TextView pointsText;
    public final ProgressBar progressBar;
    public final LinearLayout rewardsLayout;
    public final LinearLayout rootLayout;
    public final TextView statusText;
    public final LinearLayout tierLayout;
    /**
     * These two fields are not final and not set by the constructor, so each stays null until a
     * subclass assigns it.
     */
    public Boolean isEnrolled;
    public LoyaltyMember loyaltyMember;

    /**
     * The parameter order differs from the field order, and many parameters share a type: seven
     * LinearLayouts, two Buttons and two TextViews. A subclass that passes its casts out of
     * sequence therefore compiles but binds the wrong views, with no error until those views are
     * used.
     */
    public LoyaltyMemberBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , LinearLayout rewardsLayout
        , LinearLayout tierLayout
        , TextView pointsText
        , Button joinButton
        , LinearLayout benefitsLayout
        , ProgressBar progressBar
        , LinearLayout footerLayout
        , LinearLayout detailsLayout
        , TextView statusText
        , Button actionButton
        , LinearLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.rewardsLayout = rewardsLayout;
        this.tierLayout = tierLayout;
        this.pointsText = pointsText;
        this.joinButton = joinButton;
        this.benefitsLayout = benefitsLayout;
        this.progressBar = progressBar;
        this.footerLayout = footerLayout;
        this.detailsLayout = detailsLayout;
        this.statusText = statusText;
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
    }
    public abstract void setLoyaltyMember(LoyaltyMember LoyaltyMember);
    public abstract void setIsEnrolled(Boolean IsEnrolled);
}
