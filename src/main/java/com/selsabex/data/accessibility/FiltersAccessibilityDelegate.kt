/*
 * Builds spoken feedback for a filter screen. Registered FilterInfoProvider objects supply each
 * filter's title and selection, and filterUpdated joins them into one announcement on the given
 * view. The delegate also labels the host's click action with a description that names
 * filtersTarget. Callers can fire the filterWasUpdated callback through notifyFiltersWereUpdated.
 * Set filtersTarget before either string is built, because both read it when they are called.
 */
package com.selsabex.data.accessibility

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.res.StringIds2

class FiltersAccessibilityDelegate : AccessibilityDelegateCompat() {

    /**
     * Providers are only ever added; adding the same one twice makes its text appear twice in the
     * announcement.
     */
    private val filterInfoProviders = mutableListOf<FilterInfoProvider>()

    fun addProviders(vararg providers: FilterInfoProvider) {
        filterInfoProviders.addAll(providers)
    }

    var filtersTarget = ""

    fun filterUpdated(filterView: View) {
        val context = filterView.context

        // Skips providers whose canProvide returns false, formats each remaining one with
        // filterInfoFormat, and joins them with single spaces; two providers giving "A" and "B"
        // produce "A B".
        val filtersValues =
            filterInfoProviders
                .filter { provider -> provider.canProvide() }
                .joinToString(" ", transform = { provider ->
                    String.format(
                        "%s",
                        context.getString(
                            StringIds2.filterInfoFormat,
                            provider.getFilterTitle(),
                            provider.getFilterSelection()
                        )
                    )
                })

        // If no provider has information, filtersValues is empty and the announcement ends with a
        // trailing space.
        val announcementStr = String.format(
            context.getString(StringIds2.filtersUpdatedAnnouncement),
            filtersTarget
        ) + " $filtersValues"
        filterView.announceForAccessibility(announcementStr)
    }

    var filterWasUpdated: (() -> Unit)? = null

    fun notifyFiltersWereUpdated() {
        // Does nothing when no callback has been set.
        filterWasUpdated?.invoke()
    }

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val context = host.context
        // Falls back to an empty description when the context is null.
        val filterStr = context?.run {
            String.format(getString(StringIds2.filterActionDescription), filtersTarget)
        }.orEmpty()
        info.addAction(
            AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                AccessibilityNodeInfoCompat.ACTION_CLICK,
                filterStr
            )
        )
    }

}
