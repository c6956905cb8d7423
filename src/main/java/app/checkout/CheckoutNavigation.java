/*
 * Provides, through a static companion object, navigation directions that trigger the checkout
 * action with no arguments.
 */
package app.checkout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.res.ResourceIds;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public final class CheckoutNavigation {
    public static final CheckoutNavigationCompanion companion;

    private CheckoutNavigation() {
    }

    static {
        companion = new CheckoutNavigationCompanion(null);
    }

    public static final class CheckoutNavigationCompanion {
        private CheckoutNavigationCompanion() {
        }

        /**
         * Each call builds a new ActionOnlyNavDirections that carries only
         * ResourceIds.checkoutAction and an empty argument bundle.
         */
        public final NavDirections toCheckoutDirections() {
            return new ActionOnlyNavDirections(ResourceIds.checkoutAction);
        }

        public CheckoutNavigationCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
