/*
 * Abstract holder for a card layout's five views, which subclasses pass in through the
 * constructor. bind and bindWithComponent get the binding for an already inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.StringIds;

public abstract class CardBinding2 extends androidx.databinding.ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final ImageView posterImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    public CardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , ImageView posterImage
        , TextView titleText
        , TextView subtitleText
        , TextView detailText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.posterImage = posterImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    /**
     * Uses whatever DataBindingComponent has been set as the default on DataBindingUtil, which is
     * null if none was set.
     */
    public static CardBinding2 bind(View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to ViewDataBinding.bind with StringIds.cardLayout as the layout id and casts the
     * result to CardBinding2, so that id must map to a subclass of this class.
     */
    public static CardBinding2 bindWithComponent(View view
        , Object component) {
        return (CardBinding2)androidx.databinding.ViewDataBinding.bind(component, view, StringIds.cardLayout);
    }

}
