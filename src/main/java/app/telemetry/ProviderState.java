package app.telemetry;

public final class ProviderState {
    public final boolean enabled;
    public final ProviderInfo info;

    /**
     * Both fields are final, and the constructor accepts a null info without checking it.
     */
    public ProviderState(boolean enabled, ProviderInfo info) {
        this.enabled = enabled;
        this.info = info;
    }
}
