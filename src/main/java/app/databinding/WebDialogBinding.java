/*
 * Abstract data binding holder for a dialog with a web view, loading bar, message text, checkbox,
 * content layout, and confirm and cancel buttons. The constructor passes the root view and count
 * to the base class, then stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebDialogBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final LinearLayout contentLayout;
    public final Button confirmButton;
    public final ProgressBar loadingBar;
    public final TextView messageText;
    public final CheckBox optionCheckBox;
    public final View rootView;
    public final WebView webView;

    public WebDialogBinding(final Object o, final View view, final int n, final View view2, final CheckBox optionCheckBox, final LinearLayout contentLayout, final Button cancelButton, final ProgressBar loadingBar, final TextView messageText, final Button confirmButton, final WebView webView) {
        super(o, view, n);
        // rootView stores view2, an argument separate from the view given to the superclass, so it
        // is not necessarily the binding's root.
        this.rootView = view2;
        this.optionCheckBox = optionCheckBox;
        this.contentLayout = contentLayout;
        this.cancelButton = cancelButton;
        this.loadingBar = loadingBar;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.webView = webView;
    }
}
