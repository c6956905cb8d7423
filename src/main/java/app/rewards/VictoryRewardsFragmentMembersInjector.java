/*
 * Injects a BaseNavigator into a VictoryRewardsFragment by writing the fragment's navigator field
 * directly. The class is abstract and declares only this static helper.
 */
package app.rewards;

import com.selsabex.ui.victoryRewards.VictoryRewardsFragment;

import app.navigation2.BaseNavigator;

import dagger.MembersInjector;

public abstract class VictoryRewardsFragmentMembersInjector implements MembersInjector<VictoryRewardsFragment> {
    public static void injectFragment(VictoryRewardsFragment instance, BaseNavigator navigator) {
        instance.navigator = navigator;
    }
}
