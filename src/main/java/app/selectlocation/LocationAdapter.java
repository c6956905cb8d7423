/*
 * Shows a list of locations in a RecyclerView, one data-bound row each. A row is tappable only
 * when its location status is exactly "OPEN". The adapter holds the current list and an optional
 * three-argument callback. setLocations swaps in a new list and redraws every row.
 * onBindViewHolder fills each row and sets its availability. A tap on an available row reads the
 * location at the holder's adapter position and passes its name, slug and metadata to the
 * callback.
 */
package app.selectlocation;

import app.databinding.LocationBinding;
import com.selsabex.R;
import app.res.StringIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsabex.data.accessibility.ClickAccessibilityDelegate;
import com.selsabex.data.model.Location;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LocationAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list, so getItemCount is 0 until setLocations is called.
     */
    public List locations = CollectionsKt.emptyList();
    /**
     * Optional tap callback taking name, slug and metadata; while it is null, taps are dropped
     * silently.
     */
    public Function3 onLocationClick;

    public final class LocationViewHolder extends RecyclerView.ViewHolder {
        public final LocationBinding binding;

        /**
         * Runs once per created holder, so the click listener and accessibility delegate are
         * attached once and reused across rebinds.
         */
        public LocationViewHolder(View v) {
            super(v);
            Intrinsics.checkNotNullParameter(v, "v");
            ViewDataBinding dataBinding = DataBindingUtil.bind(v);
            // bind returns null for a view whose layout is not a data-binding layout; the check
            // turns that into an immediate exception.
            Intrinsics.checkNotNull(dataBinding);
            LocationBinding locationBinding = (LocationBinding) dataBinding;
            this.binding = locationBinding;
            locationBinding.getRoot().setOnClickListener(view -> onItemClick(this, LocationAdapter.this, view));
            // Starts each row as available, so getAvailable is never null when a tap arrives
            // before the first bind.
            locationBinding.setAvailable(Boolean.TRUE);
            View accessibilityClickHandler = locationBinding.getRoot();
            String string = locationBinding.getRoot().getContext().getString(StringIds.select_location);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Gives the row the select_location label for accessibility services.
            ViewCompat.setAccessibilityDelegate(accessibilityClickHandler, new ClickAccessibilityDelegate(string));
        }

        // Reports the tapped location only while the row is marked available
        public static final void onItemClick(LocationViewHolder locationViewHolder, LocationAdapter locationAdapter, View view) {
            Boolean availableCheck = locationViewHolder.binding.getAvailable();
            Intrinsics.checkNotNull(availableCheck);
            if (availableCheck.booleanValue()) {
                int position = locationViewHolder.getBindingAdapterPosition();
                // The holder has no position while it is being removed or the list is changing,
                // and reading the list with -1 would throw.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                String name = ((Location) locationAdapter.locations.get(position)).getName();
                String slug = ((Location) locationAdapter.locations.get(position)).getSlug();
                Location.MetaData metaData = ((Location) locationAdapter.locations.get(position)).getMetaData();
                // Name and slug must both be present; metadata may be null and is passed through.
                if (name != null && slug != null) {
                    Function3 onLocationClick = locationAdapter.getOnLocationClick();
                    if (onLocationClick != null) {
                        onLocationClick.invoke(name, slug, metaData);
                    }
                }
            }
        }

        public final LocationBinding getBinding() {
            return this.binding;
        }
    }

    public final Function3 getOnLocationClick() {
        return this.onLocationClick;
    }

    public final void setOnLocationClick(Function3<? super String, ? super String, ? super Location.MetaData, kotlin.Unit> onLocationClick) {
        this.onLocationClick = onLocationClick;
    }

    /**
     * Sets the row's location, then sets availability from its status. The comparison is
     * case-sensitive: "OPEN" is available, "open" or a null status is not.
     */
    public void bindLocation(LocationViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getBinding().setLocation((Location) this.locations.get(position));
        // Applies the location binding now rather than on the next frame, so a recycled row never
        // shows the previous location.
        holder.getBinding().executePendingBindings();
        holder.getBinding().setAvailable(Boolean.valueOf(kotlin.text.StringsKt.equals(((Location) this.locations.get(position)).getStatus(), "OPEN", false)));
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_locations, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new LocationViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.locations.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindLocation((LocationViewHolder) holder, position);
    }

    public final void setLocations(List locationList) {
        Intrinsics.checkNotNullParameter(locationList, "locationList");
        // The list is kept by reference and then fully redrawn; changing the passed list later
        // without calling this again is never reported to the RecyclerView.
        this.locations = locationList;
        notifyDataSetChanged();
    }
}
