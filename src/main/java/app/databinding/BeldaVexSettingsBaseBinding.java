/*
 * Abstract data binding base for a settings screen with sixteen non-null view references (buttons,
 * layouts, text views, a progress bar and a toolbar) plus three bindable variables: a settings
 * listener, a LoyaltyMember and a Boolean enabled flag. The constructor hands the binding
 * component, root and field count to ViewDataBinding and copies each view argument into its field.
 * It declares abstract setters for the three variables, each accepting null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.response.LoyaltyMember;
import com.selsabex.ui.beldaVex.listeners.BeldaVexSettingsActivityListener;

public abstract class BeldaVexSettingsBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout groupLayout;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final LinearLayout emptyLayout;
    // variables
    public BeldaVexSettingsActivityListener mSettingsListener;
    /**
     * Public and non-final, so it can be read or assigned directly as well as through
     * setLoyaltyMember.
     */
    public LoyaltyMember mLoyaltyMember;
    public Boolean mEnabled;

    /**
     * Arguments map positionally to the sixteen fields in declaration order; swapping two views of
     * the same type, such as two LinearLayouts, still compiles but stores each in the other's
     * field.
     */
    public BeldaVexSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, ImageButton menuButton, LinearLayout headerLayout, LinearLayout bodyLayout, LinearLayout actionsLayout, TextView messageText, Button saveButton, LinearLayout contentLayout, ProgressBar progressBar, LinearLayout groupLayout, LinearLayout rowLayout, TextView subtitleText, Toolbar toolbar, TextView errorText, Button retryButton, LinearLayout emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount );
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.actionsLayout = actionsLayout;
        this.messageText = messageText;
        this.saveButton = saveButton;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.groupLayout = groupLayout;
        this.rowLayout = rowLayout;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.errorText = errorText;
        this.retryButton = retryButton;
        this.emptyLayout = emptyLayout;
    }

    public abstract void setSettingsListener(@Nullable BeldaVexSettingsActivityListener settingsListener);

    public abstract void setLoyaltyMember(@Nullable LoyaltyMember loyaltyMember);

    public abstract void setEnabled(@Nullable Boolean enabled);
}
