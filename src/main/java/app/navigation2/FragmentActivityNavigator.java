/*
 * Supplies BaseNavigator with the FragmentActivity given to its injectable constructor, so every
 * navigation call on an instance acts on that one activity.
 */
package app.navigation2;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class FragmentActivityNavigator extends BaseNavigator {
  public final FragmentActivity activity;

  @Inject
  public FragmentActivityNavigator(@NotNull FragmentActivity fragmentActivity) {
    Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
    this.activity = fragmentActivity;
  }

  @Override
  public FragmentActivity getActivity() {
    return this.activity;
  }
}
