/*
 * Abstract base for a settings layout that holds thirty-two view references, two nested bindings
 * and three bindable values: two Boolean flags and a SettingActivityListener. Subclasses implement
 * the three setters; only the notifications flag has a getter here. The constructor copies each
 * argument into a field in one fixed order, and many fields take a parameter of a different name,
 * so callers must pass views by position and type rather than by parameter name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selsabex.ui.setting.listeners.SettingActivityListener;
import com.selsabex.ui.view.BarcodeView;

public abstract class SettingsBinding extends ViewDataBinding {

    /**
     * Null until assigned, since the field has no initializer.
     */
    public Boolean mNotificationsEnabled;
    public Boolean mPromoEnabled;
    public SettingActivityListener mActivityListener;
    public final CardView rootCard;
    public final LinearLayout firstInfoText;
    public final LinearLayout secondInfoText;
    public final FrameLayout card;
    public final LinearLayout promoLoader;
    public final LinearLayout progressBar;
    public final ProgressBar barcode;
    public final Button editUserInfo;
    public final LinearLayout title;
    public final LinearLayout subtitle;
    public final TextView logoutButton;
    public final FontLabelsBinding font;
    public final TextView legalInformation;
    public final LinearLayout versionTextView;
    public final LinearLayout dateTextView;
    public final LinearLayout updateProfilePic;
    public final NestedScrollView refresh;
    public final CardView settingsCard;
    public final LinearLayout profileConstraintLayout;
    public final BarcodeView mainConstraintLayout;
    public final TextView recyclerView;
    public final TextView rightImageView;
    public final Button editEmail;
    public final SwipeRefreshLayout error;
    public final Switch sign;
    public final LinearLayout customProgressBar;
    public final TextView customerMessage;
    public final TextView score;
    public final TextView promoCodeView;
    public final TextView firstName;
    public final LoyaltyMemberBinding creditsContainer;
    public final View creditsLoader;
    public final View headerSection;
    public final TextView seatLayoutLoader;

    public SettingsBinding(Object _bindingComponent, View _root, int
            _localFieldCount, CardView rootCard, LinearLayout title
            , LinearLayout subtitle, FrameLayout card, LinearLayout
            progressBar, LinearLayout promoLoader, ProgressBar barcode, Button
                                   logoutButton, LinearLayout title1, LinearLayout subtitle1, TextView
                                   font, FontLabelsBinding legalInformation, TextView
                                   versionTextView, LinearLayout firstInfoText, LinearLayout
                                   secondInfoText, LinearLayout secondInfoText1, NestedScrollView
                                   refresh, CardView settingsCard, LinearLayout
                                   profileConstraintLayout, BarcodeView mainConstraintLayout, TextView
                                   dateTextView, TextView rightImageView, Button
                                   editUserInfo, SwipeRefreshLayout error, Switch
                                   editEmail, LinearLayout updateProfilePic, TextView
                                   sign, TextView customerMessage, TextView
                                   score, TextView promoCodeView,
                                   LoyaltyMemberBinding creditsContainer, View
                                   creditsLoader, View headerSection, TextView
                                   seatLayoutLoader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootCard = rootCard;
        // From here on, field and parameter names often differ: the field firstInfoText gets the
        // parameter title, and the field title gets title1.
        this.firstInfoText = title;
        this.secondInfoText = subtitle;
        this.card = card;
        // promoLoader and progressBar take each other's parameter names; both are LinearLayouts,
        // so only the argument position decides which view each field holds.
        this.promoLoader = progressBar;
        this.progressBar = promoLoader;
        // barcode is declared as a ProgressBar; the BarcodeView is stored in mainConstraintLayout.
        this.barcode = barcode;
        this.editUserInfo = logoutButton;
        this.title = title1;
        this.subtitle = subtitle1;
        // logoutButton receives the TextView passed as font, and the field font, a
        // FontLabelsBinding, receives the parameter named legalInformation.
        this.logoutButton = font;
        this.font = legalInformation;
        this.legalInformation = versionTextView;
        this.versionTextView = firstInfoText;
        this.dateTextView = secondInfoText;
        this.updateProfilePic = secondInfoText1;
        this.refresh = refresh;
        this.settingsCard = settingsCard;
        this.profileConstraintLayout = profileConstraintLayout;
        this.mainConstraintLayout = mainConstraintLayout;
        // recyclerView is a TextView field and takes the parameter named dateTextView.
        this.recyclerView = dateTextView;
        this.rightImageView = rightImageView;
        // editEmail takes the Button passed as editUserInfo, and sign below takes the Switch
        // passed as editEmail.
        this.editEmail = editUserInfo;
        this.error = error;
        this.sign = editEmail;
        this.customProgressBar = updateProfilePic;
        // customerMessage, score, promoCodeView and firstName each take the TextView parameter
        // named after the field assigned just before them.
        this.customerMessage = sign;
        this.score = customerMessage;
        this.promoCodeView = score;
        this.firstName = promoCodeView;
        this.creditsContainer = creditsContainer;
        this.creditsLoader = creditsLoader;
        this.headerSection = headerSection;
        this.seatLayoutLoader = seatLayoutLoader;
    }

    public abstract void setNotificationsEnabled(Boolean notificationsEnabled);

    /**
     * Returns the stored Boolean, which may be null, so unboxing the result straight into a
     * boolean throws NullPointerException.
     */
    public Boolean getNotificationsEnabled() {
        return mNotificationsEnabled;
    }

    public abstract void setPromoEnabled(Boolean promoEnabled);

    public abstract void setActivityListener(SettingActivityListener activityListener);

}
