/*
 * Exposes a mutable static class-name string, identical to HomeViewModelClassName's.
 */
package app.ui.home;

public final class ShowDetailsClassName {

  public static String className = "r3.d0";
}
