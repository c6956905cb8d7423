/*
 * Checks that the whole email string matches Android's built-in email address pattern.
 */
package app.util;

import android.util.Patterns;

import com.selsabex.utils.interfaces.Validator;

public final class EmailValidator implements Validator {
    @Override
    public boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
