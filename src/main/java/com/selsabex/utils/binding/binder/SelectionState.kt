package com.selsabex.utils.binding.binder

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import app.util.AppPreferences

/**
 * The state of a pair of check boxes of which exactly one is on: [checked] is true when the first
 * is chosen. The choice is kept in the preferences, so it lasts across launches.
 */
class SelectionState(private val prefsStorage: AppPreferences) : ViewModel() {

    val checked = ObservableBoolean()

    /** Shows the stored choice. */
    fun load(context: Context) {
        checked.set(prefsStorage.getBoolean(KEY))
    }

    fun selectFirst() = select(true)

    fun selectSecond() = select(false)

    private fun select(first: Boolean) {
        prefsStorage.setBoolean(first, KEY)
        checked.set(first)
    }

    private companion object {
        const val KEY = "dev_console_first_selected"
    }
}
