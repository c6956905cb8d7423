package app.seatselection;

// Class name used as the lazy map key of the seat selection view model.
public final class SeatSelectionViewModelNameConstants {
   public static String viewModelClassName;

   static {
      // Matches the fully qualified name of SeatSelectionViewModel; renaming or moving that class
      // means updating this string.
      viewModelClassName = "com.selsabex.ui.seatselection.SeatSelectionViewModel";
   }
}
