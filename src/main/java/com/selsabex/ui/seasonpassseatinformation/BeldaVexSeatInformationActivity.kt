/*
 * Shows a summary of the seats in the booking passed in the launching intent. The arguments are
 * parsed lazily from the intent. Each seat entry becomes one SeatView2 row in the center layout.
 * The right layout gets a spoken description of the whole seat list. onCreate must assign the
 * binding before the toolbar, row and accessibility steps run, because each of them reads the
 * lateinit binding.
 */
package com.selsabex.ui.seasonpassseatinformation

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarLayoutBindingBase
import app.ui.extensions.overrideTransition
import app.res.AttrIds
import app.res.ColorIds
import app.res.DrawableIds
import app.res.StringIds
import app.booking.view.SeatView2

@AndroidEntryPoint
class BeldaVexSeatInformationActivity : Hilt_BeldaVexSeatInformationActivity() {

    private lateinit var binding: ToolbarLayoutBindingBase
    /**
     * Parsed on first access and then cached for the activity's lifetime.
     */
    val args: BeldaVexSeatInformationArgs by lazy {
        BeldaVexSeatInformationArgs.FACTORY.fromIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, StringIds.L)

        // The open-transition override is only called on API 34 and above, where
        // overrideActivityTransition exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                AttrIds.f,
                0
            )
        }

        setupToolbar()
        addSeatRows()
        updateSeatsAccessibility()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        
        binding.backButton.setOnClickListener {
            onBackClick(it)
        }
    }

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        finish()
        overrideTransition(this, OVERRIDE_TRANSITION_CLOSE, 0, DrawableIds.b)
    }

    private fun updateSeatsAccessibility() {
        binding.rightLayout.contentDescription = 
            args.bookingSummary.getSeatsAccessibilityString(repository)
    }

    fun addSeatRows() {
        // Rows follow the map's iteration order, and only the first row (index 0) gets the theater
        // number while the rest get an empty string, so with three seats the number appears once,
        // on the top row.
        args.bookingSummary.seats.entries.forEachIndexed { index, entry ->
            binding.centerLayout.addView(
                SeatView2(
                    this,
                    if (index == 0) { 
                        args.bookingSummary.theaterNumber
                    } else {
                        ""
                    },
                    entry.key,
                    entry.value,
                    true,
                    ColorIds.g,
                    null
                )
            )
        }
    }
}
