/*
 * Static setters that each write one dependency straight into a field of an AlamoActivity,
 * following the Dagger MembersInjector contract for that activity. Every method takes the target
 * instance and one value and does nothing else, so the caller chooses the order and must supply
 * each value before the activity reads that field.
 */
package app.ui;

import app.navigation2.BaseNavigator;

import com.selsabex.data.repository.Repository;
import com.selsabex.ui.base.AlamoActivity;
import com.selsabex.utils.interfaces.DialogManager;

import dagger.MembersInjector;

import app.util.DialogHelper;
import app.util.NetworkChecker;

public abstract class AlamoActivityInjector implements MembersInjector<AlamoActivity> {
  public static void injectDialogManager(AlamoActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectSessionState(AlamoActivity instance, BaseNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalytics(AlamoActivity instance, NetworkChecker networkUtil) {
    instance.networkUtil = networkUtil;
  }

  public static void injectRepository(AlamoActivity instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectPreferences(AlamoActivity instance, DialogHelper uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
