package app.telemetry;

/**
 * What a provider reports about itself alongside its enabled state.
 */
public final class ProviderInfo {
}
