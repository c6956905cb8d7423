package com.selsabex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.autofill.AutofillValue
import com.google.android.material.textfield.TextInputEditText

/**
 * EditText for phone numbers. When an autofill value containing a '+' character (an international dialing prefix)
 * is received, the [internationalAutofillDetected] listener is notified before the value is applied.
 */
class AlamoPhoneNumberEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : TextInputEditText(context, attrs, androidx.appcompat.R.attr.editTextStyle) {
    /**
     * Notified before the autofilled text is applied, so the listener can react before the field
     * changes.
     */
    var internationalAutofillDetected : (() -> Unit)? = null

    override fun autofill(value : AutofillValue?) {
        // check if value contains an international code
        var textValue = value?.textValue?.toString() ?: ""
        if(textValue.contains("+")) {
            internationalAutofillDetected?.invoke()
        }
        // A null autofill value is applied as empty text.
        super.autofill(AutofillValue.forText(textValue))
    }
}
