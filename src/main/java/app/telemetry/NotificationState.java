/*
 * Immutable pair of a notification key, which may be null, and its enabled flag.
 */
package app.telemetry;

public final class NotificationState {
    public final boolean enabled;
    public final String key;

    public NotificationState(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }
}
