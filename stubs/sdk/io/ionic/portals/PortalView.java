// Stand-in for Ionic Portals' layout view (io.ionic:portals); see PortalManager. While the SDK is
// not registered it shows that, as PortalFragment does.
package io.ionic.portals;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PortalView extends FrameLayout {
    public PortalView(Context context) {
        this(context, null);
    }

    public PortalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PortalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(PortalFragment.notRegisteredView(context));
    }
}
