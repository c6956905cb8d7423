/*
 * Abstract base for a location selection layout that holds three LinearLayouts, a RecyclerView and
 * a public SelectLocationViewModel reference that nothing here assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsabex.ui.selectlocation.SelectLocationViewModel;

public abstract class LocationBinding2 extends ViewDataBinding {

    public SelectLocationViewModel mViewModel;
    public final LinearLayout thirdContainer;
    public final LinearLayout currentLocationButton;
    public final LinearLayout secondContainer;
    public final RecyclerView locationList;

    public LocationBinding2(Object _bindingComponent, View _root, int
            _localFieldCount, LinearLayout thirdContainer, LinearLayout
                                    firstContainer, LinearLayout secondContainer, RecyclerView
                                    selectLocationRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thirdContainer = thirdContainer;
        // currentLocationButton takes the parameter named firstContainer, so callers pass that
        // view in the second LinearLayout position.
        this.currentLocationButton = firstContainer;
        this.secondContainer = secondContainer;
        // locationList receives the RecyclerView passed as selectLocationRecyclerView.
        this.locationList = selectLocationRecyclerView;
    }

}
