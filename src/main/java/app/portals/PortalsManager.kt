package app.portals

import androidx.fragment.app.Fragment
import com.selsabex.data.repository.Repository

/**
 * The Ionic portals of a fragment: the fragment that shows them and the repository their
 * initial context comes from. Provided once per fragment (FragmentModule).
 */
class PortalsManager(val fragment: Fragment, val repository: Repository)
