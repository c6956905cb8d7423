/*
 * Keeps the last known device location and publishes it as LocationReport objects. The constructor
 * registers a listener on the bus, and that listener sets the foreground flag and calls
 * reportLocation on each FOREGROUND event. findLocation returns a location only while reporting is
 * enabled, the foreground flag is set and a location permission is held. When it returns null,
 * callers keep the cached lastLocation.
 */
package app.telemetry;

import android.location.Location;
import android.location.LocationManager;

import com.flurry.sdk.U_2;
import com.flurry.sdk.V_2;
import com.flurry.sdk.o_2;
import com.flurry.sdk.p_2;

public final class LocationProvider extends U_2 {
    public V_2 eventBus;
    public o_2 foregroundListener;
    /**
     * Holds the last non-null lookup. It starts as null and is overwritten only by a non-null
     * result.
     */
    public Location lastLocation;
    public boolean reportingEnabled = true;
    /**
     * Only findLocation sets this. It becomes true once either permission is held, false when
     * neither is, and stays unchanged while reporting is off or the foreground flag is false.
     */
    public boolean usingLocation = false;
    public boolean foreground = false;

    public LocationProvider(V_2 bus) {
        super("LocationProvider");
        this.foregroundListener = new o_2() {
            @Override
            public final void a(Object obj) {
                SharedCheckoutViewModel sharedCheckoutViewModel = (SharedCheckoutViewModel) obj;
                // Any other state clears the flag, and findLocation then returns null until the
                // next FOREGROUND event.
                LocationProvider.this.foreground = sharedCheckoutViewModel.state == p_2.FOREGROUND;
                if (LocationProvider.this.foreground) {
                    LocationProvider.this.reportLocation();
                }
            }
        };
        this.eventBus = bus;
        this.eventBus.r(this.foregroundListener);
    }

    public final Location findLocation() {
        if (this.reportingEnabled && this.foreground) {
            if (PermissionUtil.hasPermission("android.permission.ACCESS_FINE_LOCATION") || PermissionUtil.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
                // The passive provider is used only when fine location is granted.
                String provider = PermissionUtil.hasPermission("android.permission.ACCESS_FINE_LOCATION") ? "passive" : "network";
                this.usingLocation = true;
                LocationManager locationManager = (LocationManager) ContextHolder.getContext().getSystemService("location");
                // If the system service is missing, the result is null while usingLocation stays
                // true.
                if (locationManager != null) {
                    return locationManager.getLastKnownLocation(provider);
                }
                return null;
            }
            this.usingLocation = false;
        }
        return null;
    }

    public final void reportLocation() {
        Location foundLocation = findLocation();
        if (foundLocation != null) {
            this.lastLocation = foundLocation;
        }
        // The report carries the cached location even when this lookup failed, so it may hold an
        // older fix or null.
        p(new LocationReport(this.reportingEnabled, this.usingLocation, this.lastLocation));
    }

    public final void setReportingEnabled(boolean enabled) {
        this.reportingEnabled = enabled;
        if (!enabled) {
            SdkLogger.logNotice("LocationProvider", "Location analytics report is disabled, please enable it to improve your Flurry analytics metrics.");
        }
        // reportingEnabled changes at once, but the report that reflects it is built inside the
        // task handed to i.
        i(new ProviderTask() {
            @Override
            public final void execute() {
                LocationProvider.this.reportLocation();
            }
        });
    }

    @Override
    public final void r(o_2 observer) {
        super.r(observer);
        i(new ProviderTask() {
            @Override
            public final void execute() {
                Location fetchLocation = LocationProvider.this.findLocation();
                if (fetchLocation != null) {
                    LocationProvider.this.lastLocation = fetchLocation;
                }
                // The new observer receives its report directly rather than through p.
                observer.a(new LocationReport(LocationProvider.this.reportingEnabled, LocationProvider.this.usingLocation, LocationProvider.this.lastLocation));
            }
        });
    }
}
