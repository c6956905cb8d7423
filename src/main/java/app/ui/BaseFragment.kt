package app.ui

import androidx.fragment.app.o_2

/**
 * Shared base for app fragments; it adds no behaviour of its own.
 */
open class BaseFragment : o_2()
