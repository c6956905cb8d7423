/*
 * Holds two theme resource ids in mutable static fields; the constructor is private.
 */
package app.navigation;

public final class ThemeRes {
    private ThemeRes() {}

    public static int themeDefault = 2132083570;
    public static int themeAlternate = 2132083571;
}
