// Stand-in for Capacitor's bridge between a web view and the plugins (com.capacitorjs:core); see
// Plugin. None is made while the Portals SDK is unregistered.
package com.getcapacitor;

import android.webkit.WebView;

public class Bridge {
    private final WebView webView;

    public Bridge(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
