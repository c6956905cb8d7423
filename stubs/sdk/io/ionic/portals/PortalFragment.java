// Stand-in for Ionic Portals' fragment (io.ionic:portals); see PortalManager. A registered SDK would
// load the portal's web app into a Capacitor bridge; the registration stays refused here, so the
// fragment shows that the SDK is not registered, has no bridge and loads no page.
package io.ionic.portals;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.getcapacitor.Bridge;
import com.getcapacitor.WebViewListener;

import java.util.ArrayList;
import java.util.List;

public class PortalFragment extends Fragment {
    public static final String NOT_REGISTERED = "Portals SDK is not registered: this screen cannot be shown.";

    private Portal portal;
    private final List<WebViewListener> webViewListeners = new ArrayList<>();

    public PortalFragment() {
    }

    public PortalFragment(Portal portal) {
        this.portal = portal;
    }

    public Portal getPortal() {
        return portal;
    }

    public void setPortal(Portal portal) {
        this.portal = portal;
    }

    public void addWebViewListener(WebViewListener listener) {
        webViewListeners.add(listener);
    }

    /** Null while the SDK is not registered: no bridge is made. */
    public Bridge getBridge() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return notRegisteredView(inflater.getContext());
    }

    static TextView notRegisteredView(android.content.Context context) {
        TextView text = new TextView(context);
        text.setText(NOT_REGISTERED);
        text.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        return text;
    }
}
