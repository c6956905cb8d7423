/*
 * Abstract data-binding holder for a location-picking screen. A concrete subclass maps the
 * inflated layout and passes each view to the constructor, which stores it in a public final field
 * for direct access. The view model field is the one mutable member.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsabex.ui.selectlocation.SelectLocationViewModel;

public abstract class AbstractSelectLocationBinding extends ViewDataBinding {

    /**
     * The constructor does not assign this field, so it stays null until it is set after
     * construction.
     */
    public SelectLocationViewModel viewModel;
    public final LinearLayout currentLocationButton;
    public final RecyclerView locationList;
    public final LinearLayout secondLayout;
    public final TextView titleView;
    public final Toolbar toolbar;
    public final LinearLayout thirdLayout;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     */
    public AbstractSelectLocationBinding(Object obj, View view, int localFieldCount, LinearLayout first, LinearLayout second, LinearLayout third, RecyclerView list, Toolbar bar, TextView title) {
        super(obj, view, localFieldCount);
        this.currentLocationButton = first;
        this.secondLayout = second;
        this.thirdLayout = third;
        this.locationList = list;
        this.toolbar = bar;
        this.titleView = title;
    }
}
