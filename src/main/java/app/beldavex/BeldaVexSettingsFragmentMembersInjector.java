/*
 * Fills ten fields of a BeldaVexSettingsFragment, one static method per field. Each method assigns
 * its argument straight to the target, with no check and no return value. The methods share no
 * state and have no required order, and calling one twice keeps only the second value.
 */
package app.beldavex;

import app.navigation2.BaseNavigator;

import com.selsabex.analytics.AnalyticsUtil;
import com.selsabex.data.DataManager;
import com.selsabex.data.interactions.ActivateBeldaVexInteraction;
import com.selsabex.data.interactions.DeactivateBeldaVexInteraction;
import com.selsabex.data.interactions.ReportEmergencyLogInteraction;
import com.selsabex.ui.beldaVex.BeldaVexSettingsFragment;
import com.selsabex.utils.interfaces.DialogManager;

import dagger.MembersInjector;

import app.util.AppPreferences;
import app.util.ApiErrorParser;
import app.util.DialogHelper;

public abstract class BeldaVexSettingsFragmentMembersInjector implements MembersInjector {
	public static void injectActivateInteraction(BeldaVexSettingsFragment fragment, ActivateBeldaVexInteraction interaction) {
	  fragment.activateBeldaVexInteraction = interaction;
	}

	public static void injectAnalyticsUtil(BeldaVexSettingsFragment fragment, AnalyticsUtil analyticsUtil) {
	  fragment.analyticsUtil = analyticsUtil;
	}

	public static void injectDataManager(BeldaVexSettingsFragment fragment, DataManager dataManager) {
	  fragment.dataManager = dataManager;
	}

	public static void injectDeactivateInteraction(BeldaVexSettingsFragment fragment, DeactivateBeldaVexInteraction interaction) {
	  fragment.deactivateBeldaVexInteraction = interaction;
	}

	/**
	 * DialogManager and DialogHelper are different types written to different fields:
	 * dialogManager here, and uiUtils in injectUiUtils.
	 */
	public static void injectDialogManager(BeldaVexSettingsFragment fragment, DialogManager dialogManager) {
	  fragment.dialogManager = dialogManager;
	}

	public static void injectErrorUtils(BeldaVexSettingsFragment paramBeldaVexSettingsFragment, ApiErrorParser paramApiErrorParser) {
		paramBeldaVexSettingsFragment.errorUtils = paramApiErrorParser;
	}

	/**
	 * The BaseNavigator goes into the field named storageHelper, so the field name does not match
	 * the injected type.
	 */
	public static void injectStorageHelper(BeldaVexSettingsFragment paramBeldaVexSettingsFragment, BaseNavigator paramBaseNavigator) {
		paramBeldaVexSettingsFragment.storageHelper = paramBaseNavigator;
	}

	/**
	 * The AppPreferences instance is stored in the field named networkHelper, so code reading that
	 * field gets the preferences object.
	 */
	public static void injectNetworkHelper(BeldaVexSettingsFragment paramBeldaVexSettingsFragment, AppPreferences paramAppPreferences) {
		paramBeldaVexSettingsFragment.networkHelper = paramAppPreferences;
	}

	public static void injectReportInteraction(BeldaVexSettingsFragment paramBeldaVexSettingsFragment, ReportEmergencyLogInteraction paramReportEmergencyLogInteraction) {
		paramBeldaVexSettingsFragment.reportEmergencyLogInteraction = paramReportEmergencyLogInteraction;
	}

	public static void injectUiUtils(BeldaVexSettingsFragment fragment, DialogHelper paramDialogHelper) {
		fragment.uiUtils = paramDialogHelper;
	}
}
