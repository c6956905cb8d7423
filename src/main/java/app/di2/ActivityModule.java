/*
 * Supplies Hilt with per-activity objects: filter adapters, location helpers, a navigator, dialog
 * and pop-up helpers, and account utilities. Because of @ActivityScoped, each is created once per
 * activity. Several providers feed later ones. The FiltersAccessibilityDelegate goes into the
 * three filter adapters. The BaseNavigator goes into DialogHelper and VictoryAccountUtils.
 * DialogHelper goes into TicketPopUpHandlerImpl and VictoryAccountUtils. Hilt builds these in
 * dependency order, and within one activity every consumer shares the same scoped instance.
 */
package app.di2;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.film.list.DateFilterAdapter;
import app.film.list.FilmListAdapter;
import app.film.list.TheaterFilterAdapter;
import app.font.FontCache;
import app.navigation2.BaseNavigator;
import app.navigation2.FragmentActivityNavigator;
import app.selectlocation.LocationAdapter;
import app.seatselection.ShowtimeFilterAdapter;
import app.util.TicketPopUpHandlerImpl;
import app.util.DialogHelper;

import com.selsabex.analytics.AnalyticsUtil;
import com.selsabex.data.accessibility.FiltersAccessibilityDelegate;
import com.selsabex.data.repository.Repository;
import com.selsabex.utils.LocationUtils;
import com.selsabex.utils.VictoryAccountUtils;
import com.selsabex.utils.interfaces.DialogManager;
import com.selsabex.utils.interfaces.TicketPopUpHandler;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.qualifiers.ActivityContext;
import dagger.hilt.android.scopes.ActivityScoped;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(ActivityComponent.class)
public final class ActivityModule {
  @Provides
  @ActivityScoped
  @NotNull
  public final Context provideActivityContext(@ActivityContext @NotNull Context activity) {
    return activity;
  }

  @Provides
  @ActivityScoped
  @NotNull
  public final LocationAdapter provideNavigationHelper() {
    return new LocationAdapter();
  }

  @Provides
  @ActivityScoped
  @NotNull
  public final DateFilterAdapter provideFilterAccessibilityHelper(
      @ActivityContext @NotNull Context activity,
      @NotNull FiltersAccessibilityDelegate delegate) {
    return new DateFilterAdapter(activity, delegate);
  }

  @Provides
  @ActivityScoped
  @NotNull
  public final FilmListAdapter provideFilterSettings() {
    return new FilmListAdapter();
  }

  @Provides
  @ActivityScoped
  @NotNull
  public final FiltersAccessibilityDelegate provideFiltersAccessibilityDelegate() {
    return new FiltersAccessibilityDelegate();
  }

  @Provides
  @ActivityScoped
  @NotNull
  public final LocationUtils provideLocationUtils(@NotNull FragmentActivity activity,
      @NotNull Repository repository) {
    return new LocationUtils(activity, repository);
  }

  @Provides
  @ActivityScoped
  @NotNull
  public final BaseNavigator provideNavigator(@NotNull FragmentActivity activity) {
    return new FragmentActivityNavigator(activity);
  }

  @Provides
  @ActivityScoped
  @NotNull
  public final ShowtimeFilterAdapter provideShowtimeFilterAdapter(@ActivityContext @NotNull Context activity,
      @NotNull FiltersAccessibilityDelegate delegate) {
    return new ShowtimeFilterAdapter(activity, delegate);
  }

  @Provides
  @ActivityScoped
  @NotNull
  public final TheaterFilterAdapter provideFilterDisplay(@ActivityContext @NotNull Context activity,
      @NotNull FiltersAccessibilityDelegate delegate) {
    return new TheaterFilterAdapter(activity, delegate);
  }

  @Provides
  @ActivityScoped
  @NotNull
  public final TicketPopUpHandler provideTicketPopUpHandler(
      @ActivityContext @NotNull Context activity, @NotNull DialogHelper uiUtils) {
    return new TicketPopUpHandlerImpl(activity, uiUtils);
  }

  @Provides
  @ActivityScoped
  @NotNull
  public final DialogHelper provideUiUtils(@NotNull FragmentActivity activity,
      @NotNull BaseNavigator navigator, @NotNull AnalyticsUtil analyticsUtil,
      @NotNull DialogManager dialogManager, @NotNull FontCache fontCache) {
    return new DialogHelper(activity, navigator, analyticsUtil, dialogManager, fontCache);
  }

  @Provides
  @ActivityScoped
  @NotNull
  public final VictoryAccountUtils provideVictoryAccountUtils(@NotNull FragmentActivity activity,
      @NotNull Repository repository, @NotNull BaseNavigator navigator, @NotNull DialogHelper uiUtils) {
    // The constructor takes DialogHelper before the navigator, the reverse of this method's
    // parameter order.
    return new VictoryAccountUtils(activity, repository, uiUtils, navigator);
  }
}
