/*
 * Obtains the BaseNavigator from ActivityModule.provideNavigator for the given activity, throwing
 * a NullPointerException if that provider returns null.
 */
package app.di2;

import androidx.fragment.app.FragmentActivity;

import app.navigation2.BaseNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NavigatorFactory implements Factory<BaseNavigator> {
  public static BaseNavigator create(ActivityModule module, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(module.provideNavigator(activity));
  }
}
