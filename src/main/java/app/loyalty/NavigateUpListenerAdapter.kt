/*
 * Adapts a Kotlin lambda to the navigate-up listener interface and returns whatever the lambda
 * returns.
 */
package app.loyalty

import androidx.navigation.ui.AppBarConfiguration

class NavigateUpListenerAdapter(private val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {

    override fun onNavigateUp(): Boolean {
        return function()
    }
}
