/*
 * Inflates its layout into this frame and copies every assigned booking summary, null included,
 * into the binding's summary variable for the layout to render.
 */
package com.selsabex.ui.view.beldaVex

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.BeldaVexBindingBase
import app.res.StringIds
import com.selsabex.data.model.BookingSummary

class BeldaVexCheckLocationView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding: BeldaVexBindingBase =
        DataBindingUtil.inflate(LayoutInflater.from(context), StringIds.beldaVexCheckLocationView, this, true)

    var bookingSummary: BookingSummary? = null
        set(value) {
            field = value
            binding.setSummary(field)
        }
}
