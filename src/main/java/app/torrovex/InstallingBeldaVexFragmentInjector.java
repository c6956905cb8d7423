/*
 * Member-injection helpers for InstallingBeldaVexFragment, each assigning one fragment field:
 * injectFactory sets errorUtils to the ApiErrorParser, injectInteraction sets
 * activateBeldaVexInteraction, and injectRouter sets uiUtils to the DialogHelper.
 */
package app.torrovex;

import com.selsabex.data.interactions.ActivateBeldaVexInteraction;
import com.selsabex.ui.seasonpassonboarding.InstallingBeldaVexFragment;

import dagger.MembersInjector;

import app.util.ApiErrorParser;
import app.util.DialogHelper;

public abstract class InstallingBeldaVexFragmentInjector implements MembersInjector {
   public static void injectFactory(InstallingBeldaVexFragment fragment, ApiErrorParser errorUtils) {
      fragment.errorUtils = errorUtils;
   }

   public static void injectInteraction(InstallingBeldaVexFragment fragment, ActivateBeldaVexInteraction interaction) {
      fragment.activateBeldaVexInteraction = interaction;
   }

   public static void injectRouter(InstallingBeldaVexFragment fragment, DialogHelper uiUtils) {
      fragment.uiUtils = uiUtils;
   }
}
