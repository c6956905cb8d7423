/*
 * Sets the dataManager field of a BeldaVexManageAccountActivity to the passed DataManager; calling
 * it again replaces the earlier value.
 */
package app.beldavex;

import com.selsabex.data.DataManager;
import com.selsabex.ui.beldaVex.BeldaVexManageAccountActivity;

import dagger.MembersInjector;

public abstract class BeldaVexManageAccountActivityMembersInjector implements MembersInjector {

    public static void injectDataManager(BeldaVexManageAccountActivity manageAccountActivity, DataManager dataManager) {
        manageAccountActivity.dataManager = dataManager;
    }
}
