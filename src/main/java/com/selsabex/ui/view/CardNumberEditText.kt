package com.selsabex.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet

/**
 * The card number field: digits only, shown in groups of four ("4111 1111 1111 1111").
 */
class CardNumberEditText(context: Context, attributeSet: AttributeSet?) : CreditCardEditText(context, attributeSet), TextWatcher {

    private var formatting = false

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        keyListener = DigitsKeyListener.getInstance("0123456789 ")
        // 19 digits and the 4 spaces between their groups.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(23))
        addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (formatting) return
        val grouped = s.filter { it.isDigit() }.chunked(4).joinToString(" ")
        if (grouped != s.toString()) {
            formatting = true
            s.replace(0, s.length, grouped)
            formatting = false
        }
    }

    /** A card number has 13 to 19 digits. */
    override fun validate(): Boolean {
        if (!super.validate()) return false
        val digits = text.toString().count { it.isDigit() }
        if (digits !in 13..19) {
            setErrorState(true)
            return false
        }
        return true
    }
}
