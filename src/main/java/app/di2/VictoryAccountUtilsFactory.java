/*
 * Creates VictoryAccountUtils through ActivityModule.provideVictoryAccountUtils from the activity,
 * repository, navigator and DialogHelper; a null provider result throws a NullPointerException.
 */
package app.di2;

import androidx.fragment.app.FragmentActivity;

import app.navigation2.BaseNavigator;
import app.util.DialogHelper;

import com.selsabex.data.repository.Repository;
import com.selsabex.utils.VictoryAccountUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VictoryAccountUtilsFactory implements Factory<VictoryAccountUtils> {
  /**
   * The navigator comes before the DialogHelper here, matching the provider's signature; the
   * provider then swaps them when calling the constructor.
   */
  public static VictoryAccountUtils create(ActivityModule module, FragmentActivity activity,
      Repository repository, BaseNavigator navigator, DialogHelper uiUtils) {
    return Preconditions.checkNotNullFromProvides(module.provideVictoryAccountUtils(activity, repository, navigator, uiUtils));
  }
}
