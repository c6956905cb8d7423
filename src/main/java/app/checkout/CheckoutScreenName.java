/*
 * Holds the same screen-name string as CheckoutScreenAlias, in its own separate static field that
 * can be reassigned.
 */
package app.checkout;

public final class CheckoutScreenName {
    public static String screenName = "com.selsabex.ui.checkout.a";
}
