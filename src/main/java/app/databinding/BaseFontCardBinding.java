/*
 * Abstract data-binding base for a card layout. A subclass locates the card, its content area,
 * divider, icon, badge and three texts, and hands them to the constructor, which stores them in
 * final fields. The class declares no variables and no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a card with an icon, a badge, a title, a subtitle, a detail line, a divider
 * and a content area.
 */
public abstract class BaseFontCardBinding extends ViewDataBinding {

    // views
    public final CardView fontCard;
    public final LinearLayout fontCardContent;
    public final View fontCardDivider;
    public final ImageView fontCardIcon;
    public final ImageView fontCardBadge;
    public final TextView titleText;
    public final TextView fontCardDetail;
    public final TextView fontCardSubtitle;

    /**
     * Parameter order is fixed: card, content, divider, then icon before badge, then title, detail
     * and subtitle. The texts share one type, so a swapped order in a subclass would still
     * compile.
     */
    public BaseFontCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView fontCard, LinearLayout fontCardContent, View fontCardDivider
        , ImageView fontCardIcon, ImageView fontCardBadge
        , TextView titleText, TextView fontCardDetail, TextView fontCardSubtitle
        ) {
        // The local field count is passed straight through to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount
            );
        this.fontCard = fontCard;
        this.fontCardContent = fontCardContent;
        this.fontCardDivider = fontCardDivider;
        this.fontCardIcon = fontCardIcon;
        this.fontCardBadge = fontCardBadge;
        this.titleText = titleText;
        this.fontCardDetail = fontCardDetail;
        this.fontCardSubtitle = fontCardSubtitle;
    }
}
