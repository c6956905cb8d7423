/*
 * Static setters that each write one dependency into a field of SelectLocationActivity. The field
 * names differ from the setter names: the analytics utility goes into analyticUtils, and the view
 * model factory goes into detailViewModelFactory.
 */
package com.selsabex.ui.selectlocation;

import app.selectlocation.LocationAdapter;

import com.selsabex.analytics.AnalyticsUtil;
import com.selsabex.utils.LocationUtils;

import dagger.MembersInjector;

public abstract class SelectLocationActivity_MembersInjector implements MembersInjector<SelectLocationActivity> {

  /**
   * Fields are assigned directly with no checks, so a null argument leaves the field null.
   */
  public static void injectLocationAdapter(SelectLocationActivity instance, LocationAdapter locationAdapter) {
    instance.selectLocationAdapter = locationAdapter;
  }

  public static void injectAnalyticsUtil(SelectLocationActivity instance, AnalyticsUtil analyticsUtil) {
    instance.analyticUtils = analyticsUtil;
  }

  public static void injectLocationUtils(SelectLocationActivity instance, LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }

  public static void injectViewModelFactory(SelectLocationActivity instance, SelectLocationViewModel.AssistedFactory viewModelFactory) {
    instance.detailViewModelFactory = viewModelFactory;
  }
}
