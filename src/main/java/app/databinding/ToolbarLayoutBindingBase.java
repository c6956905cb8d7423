/*
 * Holds final references to nine toolbar views of five widget types, assigned once from the
 * constructor arguments and read by callers after inflation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarLayoutBindingBase extends androidx.databinding.ViewDataBinding {

    public final ImageButton backButton;
    public final LinearLayout centerLayout;
    public final ImageView icon;
    public final TextView label;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final TextView subtitleText;
    public final Toolbar toolbar;
    public final TextView titleText;

    /**
     * The parameter order differs from the field order and includes three TextViews and three
     * LinearLayouts. A subclass that passes its casts out of sequence therefore compiles but binds
     * the wrong views.
     */
    public ToolbarLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton
        , TextView titleText
        , LinearLayout leftLayout
        , LinearLayout centerLayout
        , LinearLayout rightLayout
        , TextView subtitleText
        , Toolbar toolbar
        , TextView label
        , ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.label = label;
        this.icon = icon;
    }
}
