/*
 * Creates LocationUtils through ActivityModule.provideLocationUtils, passing the host
 * FragmentActivity and repository through; a null provider result triggers a NullPointerException
 * from Dagger's check.
 */
package app.di2;

import androidx.fragment.app.FragmentActivity;

import com.selsabex.data.repository.Repository;
import com.selsabex.utils.LocationUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LocationUtilsFactory implements Factory<LocationUtils> {
  public static LocationUtils create(ActivityModule module, FragmentActivity activity,
      Repository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideLocationUtils(activity, repository));
  }
}
