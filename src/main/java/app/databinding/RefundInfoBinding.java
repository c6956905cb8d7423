/*
 * Holds the views of a refund information screen, including three included sub-layouts, each
 * reached through its own IncludedLayoutBinding. It also holds two bindable variables: a
 * RefundInfoClickHandler and a nullable Boolean that getAllowRefund returns. Subclasses provide
 * the views and implement both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.refundInfo.RefundInfoClickHandler;

public abstract class RefundInfoBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final ScrollView scrollView;
    /**
     * A nested binding rather than a raw view, so the included layout's own views are reached
     * through this object.
     */
    @NonNull
    public final IncludedLayoutBinding firstItem;
    @NonNull
    public final IncludedLayoutBinding secondItem;
    @NonNull
    public final IncludedLayoutBinding thirdItem;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @Bindable
    public RefundInfoClickHandler mClickHandler;
    /**
     * A boxed Boolean with three states: true, false, and null when not yet set.
     */
    @Bindable
    public Boolean mAllowRefund;

    public RefundInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , ScrollView scrollView
        , IncludedLayoutBinding firstItem
        , IncludedLayoutBinding secondItem
        , IncludedLayoutBinding thirdItem
        , Toolbar toolbar
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
    public abstract void setClickHandler(@Nullable RefundInfoClickHandler clickHandler);

    public abstract void setAllowRefund(@Nullable Boolean allowRefund);

    @Nullable
    public Boolean getAllowRefund() {
        // Returns the stored value as is, null included, so a caller that unboxes it must handle
        // null.
        return mAllowRefund;
    }
}
