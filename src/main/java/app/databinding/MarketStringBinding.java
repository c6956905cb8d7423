/*
 * Declares a binding with a title, icon and subtitle for one UnifiedMarketString and inflates its
 * layout through the data-binding library; the subclass implements setMarketString.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.StringIds;

import com.selsabex.data.model.response.unified.UnifiedMarketString;

public abstract class MarketStringBinding extends ViewDataBinding {

    public UnifiedMarketString marketString;
    public final TextView title;
    public final ImageView icon;
    public final TextView subtitle;

    public abstract void setMarketString(UnifiedMarketString marketString);

    public MarketStringBinding(Object component, View root, int index,
                                  TextView title,
                                  ImageView icon,
                                  TextView subtitle) {
        super(component, root, index);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    public static MarketStringBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Uses the library's default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    public static MarketStringBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach, Object component) {
        // The cast throws ClassCastException if the layout at StringIds.marketStringItem does not
        // produce a MarketStringBinding. With attach true, the inflated root is added to parent.
        return (MarketStringBinding) ViewDataBinding.inflateInternal(inflater, StringIds.marketStringItem, parent, attach, component);
    }
}
