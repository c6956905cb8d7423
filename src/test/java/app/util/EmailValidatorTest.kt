/*
 * Checks EmailValidator.isValidEmail against whole addresses and fragments of them, under
 * Robolectric with a plain Application so the manifest's own application class is not created.
 */
package app.util

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The e-mail check of the login and sign-up forms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailValidatorTest {

    private val validator = EmailValidator()

    @Test
    fun wholeAddressesWithADomainPass() {
        assertTrue(validator.isValidEmail("guest@cinema.example"))
        assertTrue(validator.isValidEmail("first.last+tickets@mail.cinema.example"))
    }

    @Test
    fun partsOfAddressesFail() {
        assertFalse(validator.isValidEmail("guest"))
        // A domain without a dot fails, and so does text after a whole address, so the whole
        // string must be an address.
        assertFalse(validator.isValidEmail("guest@cinema"))
        assertFalse(validator.isValidEmail("guest@cinema.example and more"))
        assertFalse(validator.isValidEmail(""))
    }
}
