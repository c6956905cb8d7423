/*
 * Injects a SessionExpiryPresenter into a CreditCardActivity by assigning the activity's
 * sessionExpiryListener field directly through a static helper.
 */
package app.injection;

import com.selsabex.ui.creditcard.CreditCardActivity;

import dagger.MembersInjector;

import app.util.SessionExpiryPresenter;

public abstract class CreditCardActivityInjector implements MembersInjector<CreditCardActivity> {

    public static void injectPresenter(CreditCardActivity instance, SessionExpiryPresenter sessionExpiryPresenter) {
        instance.sessionExpiryListener = sessionExpiryPresenter;
    }
}
