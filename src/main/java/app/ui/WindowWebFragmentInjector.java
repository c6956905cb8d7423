/*
 * Static setters for Dagger member injection into a WindowWebFragment. One stores the
 * DialogManager in dialogManager, and the other stores the DialogHelper argument in the fragment's
 * uiUtils field.
 */
package app.ui;

import com.selsabex.ui.base.WindowWebFragment;
import com.selsabex.utils.interfaces.DialogManager;

import dagger.MembersInjector;

import app.util.DialogHelper;

public abstract class WindowWebFragmentInjector implements MembersInjector<WindowWebFragment> {
  public static void injectDialogManager(WindowWebFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectNavigationHelper(WindowWebFragment instance,
      DialogHelper navigationHelper) {
    instance.uiUtils = navigationHelper;
  }
}
