/*
 * Credit-card field for a masked numeric code that takes only digits, at most four of them. Its
 * validation adds a minimum length of three to the parent's empty check.
 */
package com.selsabex.ui.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet

class CVVEditText(context: Context, attributeSet: AttributeSet?) : CreditCardEditText(context, attributeSet) {

    init {
        configureInput(context)
    }

    private fun configureInput(context: Context) {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        transformationMethod = PasswordTransformationMethod.getInstance()

        keyListener = DigitsKeyListener.getInstance("0123456789")
        filters = arrayOf(InputFilter.LengthFilter(4))
    }

    override fun validate(): Boolean {
        if (!super.validate()) {
            return false
        }
        val length = text?.length
        // Null text skips this check. For example, "12" fails and turns on the error state, while
        // "123" and "1234" pass.
        if (length != null && length < 3) {
            setErrorState(true)
            return false
        }
        return true
    }
}
