/*
 * Abstract holder for a toolbar screen with two image buttons, a title and a WebView; the
 * constructor just stores the views a concrete binding passes in.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebToolbarBinding extends ViewDataBinding {
    
    public final ImageButton primaryButton;
    public final ImageButton helpButton;
    /**
     * This Toolbar comes from AppCompat, not the platform's android.widget.Toolbar, so code
     * expecting the platform class cannot use it directly.
     */
    public final Toolbar toolbar;
    public final TextView titleText;
    public final WebView webView;
    
    /**
     * primaryButton and helpButton are both ImageButtons. Swapping them compiles but wires the wrong
     * button.
     */
    public WebToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageButton primaryButton, ImageButton helpButton, Toolbar toolbar, TextView titleText, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.helpButton = helpButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.webView = webView;
    }
}
