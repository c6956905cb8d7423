/*
 * Holds a fully qualified view-model class name as a public, mutable static string.
 */
package app.injection;

public final class HelperClassNames {
    public static String helperClassName = "app.injection.CreditCardViewModel";
}
