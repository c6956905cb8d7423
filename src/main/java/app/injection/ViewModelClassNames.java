/*
 * Holds the same view-model class name as HelperClassNames, as a public, mutable static string.
 */
package app.injection;

public final class ViewModelClassNames {
    public static String viewModelClassName = "app.injection.CreditCardViewModel";
}
