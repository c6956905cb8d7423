/*
 * Sets the dataManager field of a given PickupViewModel to the passed DataManager, overwriting any
 * earlier value.
 */
package app.beldavex;

import com.selsabex.data.DataManager;

import dagger.MembersInjector;

public abstract class BeldaVexConfirmationViewModelMembersInjector implements MembersInjector{
    
	 public static void injectDataManager(PickupViewModel viewModel, DataManager paramDataManager) {
		  viewModel.dataManager = paramDataManager;
	}
}
