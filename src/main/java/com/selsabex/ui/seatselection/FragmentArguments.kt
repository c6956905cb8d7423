/*
 * Supplies the fragment's argument bundle each time it is invoked, and throws
 * IllegalStateException when no arguments were set.
 */
package com.selsabex.ui.seatselection

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArguments(private val fragment: Fragment) : () -> Bundle {
    override operator fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
}
