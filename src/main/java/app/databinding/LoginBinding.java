package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the login screen: a toolbar with its title, the frame that holds the account view, and
 * an error block with an image, a text and a retry button. ToolbarLinearBinding passes the views
 * in this parameter order.
 */
public abstract class LoginBinding extends ViewDataBinding {
    public final FrameLayout containerVictoryAccount;
    public final LinearLayout errorLayout;
    public final ImageView errorImage;
    public final Button retryButton;
    public final TextView errorText;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerVictoryAccount, LinearLayout errorLayout, ImageView errorImage, Button retryButton, TextView errorText, Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerVictoryAccount = containerVictoryAccount;
        this.errorLayout = errorLayout;
        this.errorImage = errorImage;
        this.retryButton = retryButton;
        this.errorText = errorText;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}
