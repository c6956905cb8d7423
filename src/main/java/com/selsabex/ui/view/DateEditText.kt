/*
 * Keeps a card-expiry field to digits and "/" with at most five characters, and reshapes what is
 * typed into an MM/yy form after each edit. afterTextChanged adds or removes the slash and pads
 * single-digit months. Because it calls setText on itself, it runs again nested inside its own
 * call. validate() strips the slash, checks the digit pattern and then isValidExpiry. That step
 * stores month and fullYear as a side effect, so month and year read -1 until a validation has
 * run.
 */
package com.selsabex.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import app.logging.AppLogger

class DateEditText : CreditCardEditText, TextWatcher {

    /**
     * Matches exactly four or exactly six digits, checked after the slash is removed.
     */
    private val datePattern = Pattern.compile("^[0-9]{4}$|^[0-9]{6}$")
    var month = -1
    private var fullYear = -1
    val year: Int
        get() = Integer.valueOf(fullYear).toInt() % 100

    /**
     * Holds the text after the last edit that failed to parse. A slash in it tells a backspace
     * over the slash apart from a freshly typed two-digit month.
     */
    private var previousText = ""

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        inputType = InputType.TYPE_CLASS_NUMBER
        keyListener = DigitsKeyListener.getInstance("0123456789/")
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))
        addTextChangedListener(this)
    }

    override fun beforeTextChanged(
        sequence: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val dateString = s.toString()
        val format: DateFormat = SimpleDateFormat("MM/yy", Locale.GERMANY)
        val today = Calendar.getInstance()
        try {
            // Parsing succeeds only once a year digit follows the slash. Partial input such as
            // "1", "12" or "12/" throws and is reshaped in the catch branch.
            val date = format.parse(dateString)
            date?.let { today.time = it }
        } catch (e: ParseException) {
            when {
                s.length == 2 && !previousText.contains("/") -> {
                    try {
                        // A month of 12 or less gets its slash, so "05" becomes "05/". A larger
                        // number is read as a one-digit month plus the first year digit, so "13"
                        // becomes "01/3".
                        if (Integer.parseInt(dateString) <= 12) {
                            setText(String.format("%s/", text.toString()))
                            setSelection(text.toString().length)
                        } else if (text.toString().length == 2) {
                            setText(String.format("0%c/%c", text.toString()[0], text.toString()[1]))
                            setSelection(text.toString().length)
                        } else {
                            setText("")
                        }
                    } catch (e1: NumberFormatException) {
                        setText("")
                    }
                }

                // Two characters after a slash was present means the slash was deleted. Only the
                // first character is kept, so backspacing "05/" to "05" leaves "0"; a value over
                // 12 clears the field.
                s.length == 2 && previousText.contains("/") -> {
                    if ((dateString.replace("/", "").toIntOrNull() ?: 0) <= 12) {
                        setText(text.toString().substring(0, 1))
                        setSelection(text.toString().length)
                    } else {
                        setText("")
                        setSelection(text.toString().length)
                    }
                }

                s.length == 1 -> {
                    // Digits 2 to 9 can only begin a single-digit month, so "3" becomes "03/" at
                    // once. "0" and "1" stay as typed to allow months 01 to 12.
                    if ((dateString.toIntOrNull() ?: 0) > 1) {
                        setText("0$text/")
                        setSelection(text.toString().length)
                    }
                }

                else -> {
                    AppLogger.log("else case")
                }
            }
            // Assigned after any nested afterTextChanged run caused by the setText calls above, so
            // it holds the final text.
            previousText = text.toString()
        }
    }

    override fun validate(): Boolean {
        if (!super.validate()) return false
        val input = text.toString().replace("/", "")
        var st = 0
        var end = input.length - 1
        var stFound = false

        // Trims characters up to and including the space from both ends
        while (st <= end) {
            val fcc = input[if (stFound) end else st].code
            val startEnd = fcc <= ' '.code
            if (!stFound) {
                if (!startEnd) {
                    stFound = true
                } else {
                    st++
                }
            } else {
                if (!startEnd) break
                end--
            }
        }
        val date = input.subSequence(st, end + 1).toString()
        val ok: Boolean = datePattern.matcher(date).matches()

        if (!ok) {
            setErrorState(true)
            return false
        }
        if (!isValidExpiry(date)) {
            setErrorState(true)
            return false
        }
        return true
    }

    fun isValidExpiry(date: String): Boolean {
        try {
            val input = Integer.parseInt(date)
            // For "1225" the last two digits give fullYear 2025 and the rest gives month 12, which
            // is also stored in the month property.
            fullYear = 2000 + input % 100
            val month = input / 100
            this.month = month
            // The month and year are compared with today; accepted dates run from the current
            // month through 2099.
            val now = Calendar.getInstance()
            val currentYear = now.get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, hence the +1. In March it yields 3, so an expiry of 03
            // in the current year still passes.
            return (
                month in 1..12 &&
                    (fullYear > currentYear ||
                        (fullYear == currentYear && month >= now.get(Calendar.MONTH) + 1)) &&
                    fullYear <= 2099
            )
        } catch (e: NumberFormatException) {
            return false
        }
    }
}
