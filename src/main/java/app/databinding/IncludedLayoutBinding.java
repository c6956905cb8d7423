/*
 * Abstract data-binding base holding two TextViews and an image view for a layout. Parameters are
 * stored by position, so titleText becomes titleView, detailText becomes subtitleView and
 * warningImage becomes iconView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedLayoutBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;

    public IncludedLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView detailText, AppCompatImageView warningImage) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleText;
        this.subtitleView = detailText;
        this.iconView = warningImage;
    }

    public final AppCompatImageView iconView;

}
