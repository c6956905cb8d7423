/*
 * Sets up an activity's action bar to follow a NavController, either with a given
 * AppBarConfiguration or with a default built from the controller's graph.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public abstract class ActionBarNavigation {
    public static final void setupActionBarWithNavController(AppCompatActivity appCompatActivity, NavController nav, AppBarConfiguration configuration) {
        // Each check throws, naming the parameter, if its argument is null, before NavigationUI is
        // reached.
        Intrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        Intrinsics.checkNotNullParameter(nav, "navController");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        NavigationUI.setupActionBarWithNavController(appCompatActivity, nav, configuration);
    }

    // When bit 2 of the mask is set, a default configuration built from the controller's graph is used.
    public static void setupActionBarWithNavControllerDefaults(AppCompatActivity appCompatActivity, NavController navController, AppBarConfiguration mAppBarConfiguration, int mask, Object obj) {
        // Example: mask 3 gives 3 & 2 = 2, so any passed configuration is discarded, and the
        // default has no openable layout and an up fallback that always returns false. Mask 1
        // keeps the passed configuration.
        if ((mask & 2) != 0) {
            mAppBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph()).setOpenableLayout(null).setFallbackOnNavigateUpListener(FalseSupplier.INSTANCE::invoke).build();
        }
        setupActionBarWithNavController(appCompatActivity, navController, mAppBarConfiguration);
    }
}
