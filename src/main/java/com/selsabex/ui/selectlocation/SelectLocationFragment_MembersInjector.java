/*
 * Static setters that each copy one dependency into a field of SelectLocationFragment. Several
 * fields carry names that differ from what they receive: the BaseNavigator is stored in
 * dataHelper, and the DialogHelper in uiUtils.
 */
package com.selsabex.ui.selectlocation;

import app.selectlocation.LocationAdapter;

import app.navigation2.BaseNavigator;

import com.selsabex.analytics.AnalyticsUtil;
import com.selsabex.utils.LocationUtilsFragment;

import dagger.MembersInjector;

import app.util.DialogHelper;

public abstract class SelectLocationFragment_MembersInjector implements MembersInjector<SelectLocationFragment> {

  /**
   * Each setter overwrites its field without checks, so a null argument leaves that field null.
   */
  public static void injectBaseNavigator(SelectLocationFragment instance,
      BaseNavigator baseNavigator) {
    instance.dataHelper = baseNavigator;
  }

  public static void injectLocationAdapter(SelectLocationFragment instance,
      LocationAdapter locationAdapter) {
    instance.selectLocationAdapter = locationAdapter;
  }

  public static void injectDialogHelper(SelectLocationFragment instance, DialogHelper dialogHelper) {
    instance.uiUtils = dialogHelper;
  }

  public static void injectAnalyticsUtil(SelectLocationFragment instance, AnalyticsUtil
      analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectLocationUtilsFragment(SelectLocationFragment instance,
      LocationUtilsFragment locationUtilsFragment) {
    instance.locationUtilsFragment = locationUtilsFragment;
  }

  public static void injectViewModelFactory(SelectLocationFragment instance,
      SelectLocationViewModel.AssistedFactory viewModelFactory) {
    instance.detailViewModelFactory = viewModelFactory;
  }
}
