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

    /** The number has its card type's full length and passes the Luhn checksum. */
    fun isValidCardNumber(): Boolean {
        val digits = text.toString().filter { it.isDigit() }
        val type = typeOf(digits) ?: return false
        if (digits.length != type.third) return false
        val sum = digits.reversed().mapIndexed { i, c ->
            val d = (c - '0') * (if (i % 2 == 1) 2 else 1)
            if (d > 9) d - 9 else d
        }.sum()
        return sum % 10 == 0
    }

    /** The card type's name, e.g. "Visa", from the number's leading digits. */
    fun getCardType(): String = typeOf(text.toString().filter { it.isDigit() })?.first ?: "Unknown"

    companion object {
        /** Each card type's name, leading digits and number length. */
        private val cardTypes = listOf(
            Triple("AmEx", Regex("^3[47]"), 15),
            Triple("Diners Club", Regex("^3(0[0-5]|[68])"), 14),
            Triple("JCB", Regex("^35(2[89]|[3-8])"), 16),
            Triple("Visa", Regex("^4"), 16),
            Triple("MasterCard", Regex("^(5[1-5]|2(2[2-9]|[3-6]|7[01]|720))"), 16),
            Triple("Discover", Regex("^6(011|5|4[4-9])"), 16),
        )

        private fun typeOf(digits: String) = cardTypes.firstOrNull { it.second.containsMatchIn(digits) }
    }
}
