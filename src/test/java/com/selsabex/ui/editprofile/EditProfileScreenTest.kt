/*
 * Edits a signed-in stub member's profile and checks that the server keeps the change. The test
 * waits for the loaded first name, types new values, waits for submit to enable, submits, and
 * waits for the activity to finish. It then fetches the member again for the assertion.
 */
package com.selsabex.ui.editprofile

import com.selsabex.testing.StubsServer
import com.selsabex.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Editing the profile on its screen, against the stubs server: what the member types is saved there. */
@RunWith(RobolectricTestRunner::class)
class EditProfileScreenTest {
    @get:Rule val stubs = StubsServer()

    @Test
    fun aMemberEditsTheirNameAndEmailAndTheServerKeepsThem() {
        val repository = stubs.signedInMember()
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val form = activity.binding
        // Edits are made only after the loaded name shows, so a late load cannot overwrite them.
        awaitMain { form.firstName.text.toString() == "Sam" }
        form.firstName.setText("Samantha")
        form.country.requestFocus()
        form.country.setText("samantha@example.com")
        awaitMain { form.submitButton.isEnabled }
        form.submitButton.performClick()
        awaitMain { activity.isFinishing }

        // blockingGet waits for the Single's result, so the comparison sees the member after the
        // submit.
        val member = repository.getFreshLoyaltyMember().blockingGet()
        assertEquals("Samantha" to "samantha@example.com", member.firstName to member.email)
    }
}
