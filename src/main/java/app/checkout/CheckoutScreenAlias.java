/*
 * Holds one public, non-final static screen name that any code may reassign at runtime.
 */
package app.checkout;

public final class CheckoutScreenAlias {
    public static String screenName = "com.selsabex.ui.checkout.a";
}
