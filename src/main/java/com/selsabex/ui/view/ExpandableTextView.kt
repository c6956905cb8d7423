package com.selsabex.ui.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.selsabex.R

/**
 * TextView that shows either a portion of its characters (collapsed
 * state) or all characters (expanded state).
 *
 * The maximum number of characters in the collapsed state is
 * normally 160, but this can be modified using the `maxCollapseLength`
 * attribute in XML. After the maximum number of characters, "..." is
 * shown on the display.
 *
 * The expand state can be retrieved and set using the [expandState] property.
 */
class ExpandableTextView : AppCompatTextView {

    private var fullText: CharSequence? = null
    private var collapsedText: CharSequence? = null
    private var bufferType: TextView.BufferType? = null
    private var collapseLength = 160
    private var constructed = false

    /**
     * Maximum number of characters to show if [expandState] is `false`, or the
     * full text if not.
     */
    var maxCollapseLength: Int
        get() = collapseLength
        set(value) {
            collapseLength = value
            // The collapsed copy depends on the limit, so it is rebuilt here before redisplay.
            collapsedText = value.let { truncate(fullText) }
            updateText()
        }

    /**
     * Expand state
     */
    var expandState = false
        set(value) {
            // Redisplays immediately, choosing the full or the collapsed text.
            field = value
            updateText()
        }
    private val displayableText: CharSequence?
        get() {
            return if (expandState) fullText else collapsedText
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(
        context,
        attrs,
    ) {
        context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView).apply {
            collapseLength =
                getInt(R.styleable.ExpandableTextView_maxCollapseLength, 160)
            recycle()
        }
        constructed = true
        setText(text)
    }

    /**
     * @param text Visible text
     *
     * @return a shortened copy of [text] ending in "..." if [text] is longer than
     * [maxCollapseLength], otherwise [text].
     */
    fun truncate(text: CharSequence?): CharSequence? {
        return when {
            text != null && text.length > maxCollapseLength -> {
                // Keeps maxCollapseLength characters before the ellipsis. At 160, a
                // 200-character text shows 160 characters followed by "...".
                SpannableStringBuilder(text, 0, maxCollapseLength).append("...")
            }
            else -> text
        }
    }

    override fun setText(text: CharSequence, type: TextView.BufferType) {
        if (!constructed) {
            super.setText(text, type)
            return
        }
        // The full text is kept so that later expanding or changing the limit can rebuild the
        // display from it.
        fullText = text
        collapsedText = maxCollapseLength.let { truncate(fullText) }
        bufferType = type
        updateText()
    }

    fun updateText() {
        // Calls the superclass directly so the displayed, possibly truncated text does not
        // overwrite fullText through the override.
        super.setText(displayableText, bufferType)
    }
}
