/*
 * Holds final references to the views of a web screen: a container layout, a footer layout, a
 * progress bar, a reload button and a WebView. The class is abstract with no variables. A subclass
 * supplies the views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button reloadButton;
    @NonNull
    public final WebView webView;
    /**
     * The two LinearLayout parameters can be swapped without a compile error, so their order alone
     * decides which becomes containerLayout and which becomes footerLayout.
     */
    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerLayout
        , LinearLayout footerLayout
        , ProgressBar progressBar
        , Button reloadButton
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.reloadButton = reloadButton;
        this.webView = webView;
    }
}
