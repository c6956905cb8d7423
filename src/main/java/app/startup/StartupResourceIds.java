/*
 * Holds the string resource id that AppInitializer compares against provider metadata values.
 */
package app.startup;

public final class StartupResourceIds {
    public static int metadataValueId = 2132082987;

    private StartupResourceIds() {}
}
