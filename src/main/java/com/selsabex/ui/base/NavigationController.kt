/*
 * Base for activities hosting a navigation graph; the toolbar home button and support up
 * navigation both go through a check on the nav host's top fragment. A fragment implementing
 * NavigationOverrider decides through shouldOverride(), and without one up navigation is allowed.
 */
package com.selsabex.ui.base

import android.view.MenuItem
import androidx.fragment.app.Fragment
import app.res.ResourceIds
import com.selsabex.utils.interfaces.NavigationOverrider
import androidx.navigation.Navigation

/**
 * Use this to determine whether navigation should override the up / back button.
 */

abstract class NavigationController : AlamoActivity() {

    /**
     * Null when there is no top fragment or it does not implement the interface.
     */
    val navigationOverrider: NavigationOverrider?
        get() {
            val currentFragment = topFragment
            currentFragment?.let { fragment ->
                return if (fragment is NavigationOverrider) {
                    fragment
                } else {
                    null
                }
            }
            return null
        }

    //Last fragment in the fragment list reached through the nav host fragment
    val topFragment: Fragment?
        get() {
            // A missing nav host gives null, while last() throws NoSuchElementException when the
            // host has no child fragments.
            val currentFragment = supportFragmentManager.findFragmentById(ResourceIds.navHostFragment)
            return currentFragment?.childFragmentManager?.fragments?.last()
        }

    val isNavigationUpAllowed: Boolean
        get() {
            val overrider = navigationOverrider
            // Up is allowed when shouldOverride returns true or no overrider exists.
            return overrider?.shouldOverride() ?: true
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (isNavigationUpAllowed) {
                onBackPressedDispatcher.onBackPressed()
            }
            // The home item is consumed even when up is blocked, so the superclass never handles
            // it.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // When blocked, this defers to the superclass instead of the nav controller.
        return if (isNavigationUpAllowed) {
            Navigation.findNavController(this, ResourceIds.navHostFragment).navigateUp()
        } else {
            super.onSupportNavigateUp()
        }
    }

}
