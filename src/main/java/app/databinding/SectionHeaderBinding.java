/*
 * Holds references to a section header's title text, subtitle text and divider view, set once by
 * the constructor; it binds no data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SectionHeaderBinding extends ViewDataBinding {

    public final View dividerView;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The parameter order is title, divider, subtitle, unlike the field order.
     */
    public SectionHeaderBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final TextView titleText,
            final View dividerView,
            final TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
    }
}
