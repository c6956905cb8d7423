// Stand-in for Capacitor's web view listener (com.capacitorjs:core); see Plugin.
package com.getcapacitor;

import android.webkit.WebView;

public abstract class WebViewListener {
    public void onPageLoaded(WebView webView) {
    }
}
