/*
 * Builds the card form activity with Robolectric. One test checks that the scan button's result
 * fills the number and expiry. The other checks that a card passed in for editing restores its
 * save choice.
 */
package com.selsabex.ui.creditcard

import android.app.Activity
import android.content.Intent
import com.selsabex.testing.StubsServer
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The card form: its scan button starts the card scanner and the card it reads fills the form; a card opened for editing keeps its choices. */
@RunWith(RobolectricTestRunner::class)
class CardScanScreenTest {
    @get:Rule val stubs = StubsServer()

    @Test
    fun theScanButtonStartsTheScannerAndTheScannedCardFillsTheForm() {
        // A member is signed in before the form is built.
        stubs.signedInMember()
        val form = Robolectric.buildActivity(CreditCardActivity::class.java).setup().get()
        form.findViewById<android.view.View>(com.selsabex.R.id.scanButtonId).performClick()

        val scan = shadowOf(form).nextStartedActivityForResult
        // The class name and the request code are compared as one pair, so a mismatch in either
        // fails.
        assertEquals(CardIOActivity::class.java.name to 998, scan.intent.component!!.className to scan.requestCode)
        val read = Intent().putExtra(CardIOActivity.EXTRA_SCAN_RESULT, CreditCard("4111111111111111", 7, 2027, "123", null, null))
        // receiveResult delivers the scan result back to the form's onActivityResult.
        shadowOf(form).receiveResult(scan.intent, Activity.RESULT_OK, read)
        val number = form.findViewById<android.widget.TextView>(com.selsabex.R.id.cardNumberId).text.toString()
        val expiry = form.findViewById<android.widget.TextView>(com.selsabex.R.id.expiryDateId).text.toString()
        // Non-digits are dropped because the field may format the number; month 7 and year 2027
        // show as 7/27.
        assertEquals("4111111111111111" to "7/27", number.filter { it.isDigit() } to expiry)
    }

    @Test
    fun aNewCardOpenedForEditingKeepsItsNotSavedChoice() {
        stubs.signedInMember()
        val card = com.selsabex.data.model.CreditCard("Visa", "4111111111111111", "SAM RIVERA", "123", 12, 2030, "78701", false)
        val edit = Intent(org.robolectric.RuntimeEnvironment.getApplication(), CreditCardActivity::class.java)
            .putExtra("card_vault_locked", false).putExtra("credit_card", card)
        val form = Robolectric.buildActivity(CreditCardActivity::class.java, edit).setup().get()
        // The card's last argument is false, so the save box must start unchecked.
        assertFalse(form.findViewById<android.widget.CheckBox>(com.selsabex.R.id.saveCheckBoxId).isChecked)
    }
}
