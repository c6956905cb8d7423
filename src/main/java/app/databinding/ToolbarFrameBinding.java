/*
 * Abstract base that keeps the views of a toolbar header: a back button, an icon, a title and a
 * subtitle, plus two FrameLayouts named containerVictoryAccount and rightFrame. All are final and
 * set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarFrameBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final FrameLayout containerVictoryAccount;
    public final FrameLayout rightFrame;
    public final ImageView icon;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView subtitle;

    /**
     * title and subtitle share the TextView type, and the two frames share FrameLayout, so swapped
     * arguments compile yet bind the wrong views.
     */
    public ToolbarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, FrameLayout containerVictoryAccount, FrameLayout rightFrame, ImageView icon, TextView title, Toolbar toolbar, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.containerVictoryAccount = containerVictoryAccount;
        this.rightFrame = rightFrame;
        this.icon = icon;
        this.title = title;
        this.toolbar = toolbar;
        this.subtitle = subtitle;
    }
}
