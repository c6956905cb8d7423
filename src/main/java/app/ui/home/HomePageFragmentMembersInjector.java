/*
 * Injects the home page fragment's dependencies by assigning fields directly. Each static setter
 * takes the fragment instance and writes one value into the matching field. The order of calls
 * does not matter, because each setter touches only its own field. The class is abstract and
 * declares no instance members.
 */
package app.ui.home;

import com.selsabex.data.accessibility.FiltersAccessibilityDelegate;
import com.selsabex.data.interactions.DelayInteraction;
import com.selsabex.data.interactions.RefreshMarketScheduleInteraction;
import com.selsabex.data.repository.MarketScheduleRepository;
import com.selsabex.ui.homepage.HomePageFragment;
import com.selsabex.utils.LocationUtils;

import dagger.MembersInjector;

import app.util.DialogHelper;

public abstract class HomePageFragmentMembersInjector implements MembersInjector<HomePageFragment> {
  public static void setLocationUtils(HomePageFragment instance, LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }

  /**
   * Despite the method name, the DialogHelper argument is written to the fragment's uiUtils field.
   */
  public static void setViewModelFactory(HomePageFragment instance, DialogHelper uiUtils) {
    instance.uiUtils = uiUtils;
  }

  public static void setMarketScheduleRepository(HomePageFragment instance,
      MarketScheduleRepository marketScheduleRepository) {
    instance.marketScheduleRepository = marketScheduleRepository;
  }

  public static void setFiltersAccessibilityDelegate(HomePageFragment instance,
      FiltersAccessibilityDelegate filtersAccessibilityDelegate) {
    instance.filtersAccessibilityDelegate = filtersAccessibilityDelegate;
  }

  public static void setDelayInteraction(HomePageFragment instance,
      DelayInteraction delayInteraction) {
    instance.delayInteraction = delayInteraction;
  }

  public static void setRefreshMarketScheduleInteraction(HomePageFragment instance,
      RefreshMarketScheduleInteraction refreshMarketScheduleInteraction) {
    // This field and the others are written without null checks, so whatever value is passed is
    // stored as is.
    instance.refreshMarketScheduleInteraction = refreshMarketScheduleInteraction;
  }
}
