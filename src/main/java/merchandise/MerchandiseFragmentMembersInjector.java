/*
 * Static setters that store the dialog manager, the gratuity interaction and a DialogHelper in a
 * MerchandiseFragment's fields. Dagger member injection sets each dependency through one of them.
 * The class is abstract and has only static members.
 */
package merchandise;

import com.selsabex.data.interactions.SelectMerchandiseGetGratuityInteraction;
import com.selsabex.ui.merchandise.MerchandiseFragment;
import com.selsabex.utils.interfaces.DialogManager;

import app.util.DialogHelper;

import dagger.MembersInjector;

public abstract class MerchandiseFragmentMembersInjector implements MembersInjector<MerchandiseFragment> {

    public static void injectDialogManager(MerchandiseFragment instance, DialogManager dialogManager) {
        instance.dialogManager = dialogManager;
    }

    public static void injectGratuityInteraction(MerchandiseFragment instance, SelectMerchandiseGetGratuityInteraction selectMerchandiseGetGratuityInteraction) {
        instance.selectMerchandiseGetGratuityInteraction = selectMerchandiseGetGratuityInteraction;
    }

    /**
     * Stores the DialogHelper in the fragment's uiUtils field.
     */
    public static void injectAnalytics(MerchandiseFragment instance, DialogHelper uiUtils) {
        instance.uiUtils = uiUtils;
    }
}
