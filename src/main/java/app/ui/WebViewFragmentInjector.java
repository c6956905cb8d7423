/*
 * Static setters for Dagger member injection into a WebViewFragment. One stores the DialogManager
 * in dialogManager, and the other stores the DialogHelper argument in the fragment's uiUtils
 * field.
 */
package app.ui;

import com.selsabex.ui.base.WebViewFragment;
import com.selsabex.utils.interfaces.DialogManager;

import dagger.MembersInjector;

import app.util.DialogHelper;

public abstract class WebViewFragmentInjector implements MembersInjector<WebViewFragment> {
  public static void injectDialogManager(WebViewFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectNavigationHelper(WebViewFragment instance, DialogHelper navigationHelper
      ) {
    instance.uiUtils = navigationHelper;
  }
}
