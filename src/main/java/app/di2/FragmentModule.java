/*
 * Supplies Hilt with fragment-scoped objects, each created once per fragment: the host activity as
 * an unqualified FragmentActivity, plus a location helper and a PortalsManager that both wrap the
 * fragment and the repository.
 */
package app.di2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.portals.PortalsManager;

import com.selsabex.data.repository.Repository;
import com.selsabex.utils.LocationUtilsFragment;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.qualifiers.ActivityContext;
import dagger.hilt.android.scopes.FragmentScoped;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(FragmentComponent.class)
public final class FragmentModule {
  @Provides
  @FragmentScoped
  @NotNull
  public final FragmentActivity provideFragmentActivity(@ActivityContext @NotNull FragmentActivity activity) {
    return activity;
  }

  @Provides
  @FragmentScoped
  @NotNull
  public final LocationUtilsFragment provideLocationUtilsFragment(@NotNull Fragment fragment,
      @NotNull Repository repository) {
    return new LocationUtilsFragment(fragment, repository);
  }

  @Provides
  @FragmentScoped
  @NotNull
  public final PortalsManager provideFragmentFeedbackHelper(@NotNull Fragment fragment,
      @NotNull Repository repository) {
    return new PortalsManager(fragment, repository);
  }
}
