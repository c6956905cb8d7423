/*
 * Credit-card input field that switches between normal and error colors, can show a left drawable
 * given by the leftDrawable attribute, and moves between a regular and a bold font. A text watcher
 * leaves the error state as soon as the user edits, and it swaps fonts when the text becomes empty
 * or non-empty. validate puts an empty field into the error state, and subclasses extend it.
 * setErrorState recolors both the text and the drawable tint.
 */
package com.selsabex.ui.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.selsabex.R
import app.font.FontCache
import androidx.core.graphics.drawable.DrawableCompat

open class CreditCardEditText(context: Context, attributeSet: AttributeSet?) : AppCompatEditText(context, attributeSet) {
    private val errorColor: Int
    private val normalColor: Int
    private val hintColor: Int

    private var errorState = false
    var leftDrawable: Drawable? = null

    private val regularTypeface: Typeface?
    private val boldTypeface: Typeface?

    init {

        errorColor = ContextCompat.getColor(context, R.color.error)
        // These colors are captured at construction so setErrorState can restore them after
        // showing the error color.
        normalColor = currentTextColor
        hintColor = currentHintTextColor

        regularTypeface = FontCache(this.context).get("FuturaStd-Book")
        boldTypeface = FontCache(this.context).get("FuturaStd-Heavy")

        context.obtainStyledAttributes(attributeSet, R.styleable.CreditCardEditText).run {
            val drawableId = getResourceId(R.styleable.CreditCardEditText_leftDrawable, -1)
            recycle()
            if (drawableId != -1) {
                leftDrawable = ContextCompat.getDrawable(context, drawableId)
                leftDrawable?.let { drawable ->
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    setCompoundDrawables(drawable, null, null, null)
                    // The drawable tint follows focus, using the normal color when focused and the
                    // hint color otherwise. This replaces any focus listener set before it.
                    onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                        DrawableCompat.setTint(
                            drawable,
                            if (hasFocus) normalColor else hintColor
                        )
                    }
                }
                // Only fields given a leftDrawable attribute start with the regular font here.
                typeface = regularTypeface
            }
        }

        maxLines = 1

        addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // The first edit after a failed validation returns the text and the drawable to
                // their non-error colors.
                if (errorState) {
                    setErrorState(false)
                }

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // regular font while empty, bold font once text is entered
            override fun afterTextChanged(s: Editable) {
                if (typeface == null) return
                if (s.isEmpty() && typeface != regularTypeface) {
                    typeface = regularTypeface
                } else if (s.isNotEmpty() && typeface != boldTypeface) {
                    typeface = boldTypeface
                }
            }
        })
    }

    fun setErrorState(isEnable: Boolean) {
        errorState = isEnable
        setTextColor(if (isEnable) errorColor else normalColor)
        leftDrawable?.let {
            DrawableCompat.setTint(
                it,
                if (isEnable) errorColor else if (isFocused) normalColor else hintColor
            )
        }
    }

    open fun validate(): Boolean {
        if (this.text.toString().isEmpty()) {
            setErrorState(true)
            return false
        }
        return true
    }
}
