/*
 * Exposes a mutable static class-name string, identical to ShowDetailsClassName's.
 */
package app.ui.home;

public final class HomeViewModelClassName {

  public static String className = "r3.d0";
}
