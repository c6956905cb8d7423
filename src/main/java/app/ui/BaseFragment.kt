/*
 * Adds nothing to Fragment; it is declared open, so it can be subclassed.
 */
package app.ui

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment()
