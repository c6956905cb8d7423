/*
 * Fills the injectable fields of a BeldaVexConfirmationFragment, one static method per field. Each
 * method writes its argument straight into the target, with no null check and no return value. The
 * methods share no state and need no call order, and calling one again overwrites the earlier
 * value.
 */
package app.beldavex;

import app.navigation2.BaseNavigator;

import com.selsabex.data.interactions.IsMerchandiseExistsInteraction;
import com.selsabex.ui.beldaVex.BeldaVexConfirmationFragment;

import dagger.MembersInjector;

import app.util.ApiErrorParser;
import app.util.DialogHelper;

public abstract class BeldaVexConfirmationFragmentMembersInjector implements MembersInjector {
    
    public static void injectErrorUtils(BeldaVexConfirmationFragment paramBeldaVexConfirmationFragment, ApiErrorParser paramApiErrorParser) {
        paramBeldaVexConfirmationFragment.errorUtils = paramApiErrorParser;
    }
    
    public static void injectMerchandiseExistsInteraction(BeldaVexConfirmationFragment paramBeldaVexConfirmationFragment, IsMerchandiseExistsInteraction paramIsMerchandiseExistsInteraction) {
        paramBeldaVexConfirmationFragment.isMerchandiseExistsInteraction = paramIsMerchandiseExistsInteraction;
    }
    
    /**
     * Stores the BaseNavigator in the field named helper, so the method name follows the field
     * rather than the type.
     */
    public static void injectHelper(BeldaVexConfirmationFragment paramBeldaVexConfirmationFragment, BaseNavigator paramBaseNavigator) {
        paramBeldaVexConfirmationFragment.helper = paramBaseNavigator;
    }
    
    public static void injectUiUtils(BeldaVexConfirmationFragment paramBeldaVexConfirmationFragment, DialogHelper paramDialogHelper) {
        paramBeldaVexConfirmationFragment.uiUtils = paramDialogHelper;
    }
}
