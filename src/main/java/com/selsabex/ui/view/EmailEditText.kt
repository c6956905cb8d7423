/*
 * Keeps whitespace out of an email field with one input filter that screens every insertion, typed
 * or pasted, before it reaches the text.
 */
package com.selsabex.ui.view

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class EmailEditText(context: Context, attrs: AttributeSet?) :
    TextInputEditText(context, attrs) {

    init {
        initFilters()
    }

    private fun initFilters() {
        filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                filterWhitespace(source, start, end, dest, dstart, dend)
            },
        )
    }

    companion object {
        /**
         *  Blocks whitespace from being entered by rejecting any input
         *  that contains a whitespace character.
         */
        private fun filterWhitespace(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
        ): CharSequence? {
            for (i in start until end) {
                if (Character.isWhitespace(source[i])) {
                    // An empty result drops the whole inserted chunk, so pasting "a b" inserts
                    // nothing rather than "ab".
                    return ""
                }
            }
            // Null tells the framework to accept the source unchanged.
            return null
        }
    }
}
