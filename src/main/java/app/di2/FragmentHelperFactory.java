/*
 * Returns the PortalsManager that FragmentModule.provideFragmentFeedbackHelper builds from the
 * fragment and repository; Dagger's null check throws a NullPointerException on a null result.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import app.portals.PortalsManager;

import com.selsabex.data.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FragmentHelperFactory implements Factory<PortalsManager> {
  public static PortalsManager create(FragmentModule module, Fragment fragment,
      Repository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideFragmentFeedbackHelper(fragment, repository));
  }
}
