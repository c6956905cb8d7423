/*
 * Fills seven fields of a BeldaVexSettingsActivity, one static method per field: the activate,
 * deactivate and report interactions, the analytics helper, the data manager, the error parser and
 * the preferences store. Each method assigns its argument directly without a null check, so
 * passing null leaves that field null. The methods share no state and can be called in any order,
 * and a repeated call overwrites the field.
 */
package app.beldavex;

import com.selsabex.analytics.AnalyticsUtil;
import com.selsabex.data.DataManager;
import com.selsabex.data.interactions.ActivateBeldaVexInteraction;
import com.selsabex.data.interactions.DeactivateBeldaVexInteraction;
import com.selsabex.data.interactions.ReportEmergencyLogInteraction;
import com.selsabex.ui.beldaVex.BeldaVexSettingsActivity;

import dagger.MembersInjector;

import app.util.AppPreferences;
import app.util.ApiErrorParser;

public abstract class BeldaVexSettingsActivityMembersInjector implements MembersInjector {
	public static void injectActivateInteraction(BeldaVexSettingsActivity paramBeldaVexSettingsActivity, ActivateBeldaVexInteraction paramActivateBeldaVexInteraction) {
		paramBeldaVexSettingsActivity.activateBeldaVexInteraction = paramActivateBeldaVexInteraction;
	}
	
	public static void injectAnalyticsUtil(BeldaVexSettingsActivity paramBeldaVexSettingsActivity, AnalyticsUtil paramAnalyticsUtil) {
		paramBeldaVexSettingsActivity.analyticsUtil = paramAnalyticsUtil;
	}
	
	
	public static void injectDataManager(BeldaVexSettingsActivity paramBeldaVexSettingsActivity, DataManager paramDataManager) {
		paramBeldaVexSettingsActivity.dataManager = paramDataManager;
	}
	
	public static void injectDeactivateInteraction(BeldaVexSettingsActivity paramBeldaVexSettingsActivity, DeactivateBeldaVexInteraction paramDeactivateBeldaVexInteraction) {
		paramBeldaVexSettingsActivity.deactivateBeldaVexInteraction = paramDeactivateBeldaVexInteraction;
	}
	
	/**
	 * The ApiErrorParser lands in the field named errorUtils, so the field name does not match the
	 * injected type.
	 */
	public static void injectErrorUtils(BeldaVexSettingsActivity paramBeldaVexSettingsActivity, ApiErrorParser paramApiErrorParser) {
		paramBeldaVexSettingsActivity.errorUtils = paramApiErrorParser;
	}
	
	/**
	 * The AppPreferences instance goes into the field named prefsStorage, so code reading that
	 * field gets this preferences object.
	 */
	public static void injectPrefsStorage(BeldaVexSettingsActivity paramBeldaVexSettingsActivity, AppPreferences paramAppPreferences) {
		paramBeldaVexSettingsActivity.prefsStorage = paramAppPreferences;
	}
	
	public static void injectReportInteraction(BeldaVexSettingsActivity paramBeldaVexSettingsActivity, ReportEmergencyLogInteraction paramReportEmergencyLogInteraction) {
		paramBeldaVexSettingsActivity.reportEmergencyLogInteraction = paramReportEmergencyLogInteraction;
   }
}
