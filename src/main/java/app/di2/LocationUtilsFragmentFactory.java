/*
 * Builds LocationUtilsFragment via FragmentModule.provideLocationUtilsFragment from the fragment
 * and repository, so each fragment's helper is tied to that fragment; a null result throws a
 * NullPointerException.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.selsabex.data.repository.Repository;
import com.selsabex.utils.LocationUtilsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LocationUtilsFragmentFactory implements Factory<LocationUtilsFragment> {
  public static LocationUtilsFragment create(FragmentModule module, Fragment fragment,
      Repository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideLocationUtilsFragment(fragment, repository));
  }
}
