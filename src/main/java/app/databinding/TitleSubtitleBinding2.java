/*
 * Abstract binding holder for a linear layout with a title text view and a subtitle text view. A
 * subclass passes the three views in, with the subtitle before the title, and there are no
 * variables to set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding2 extends ViewDataBinding {

    // views
    public final LinearLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    public TitleSubtitleBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, TextView subtitleView, TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }


}
