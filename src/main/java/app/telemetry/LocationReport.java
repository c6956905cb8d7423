/*
 * Holds one location snapshot: the reporting and location-in-use flags and a location that may be
 * null. The constructor always sets status to -1.
 */
package app.telemetry;

import android.location.Location;

public final class LocationReport {
    public final int status;
    public final Location location;
    public boolean locationActive;
    public boolean reportingEnabled;

    public LocationReport(boolean reportingEnabled, boolean locationActive, Location location) {
        this.status = -1;
        this.reportingEnabled = reportingEnabled;
        this.locationActive = locationActive;
        this.location = location;
    }
}
