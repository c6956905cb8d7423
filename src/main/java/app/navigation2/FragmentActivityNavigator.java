package app.navigation2;

import Ca.p_2;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Every BaseNavigator operation acts on this one injected activity.
 */
public final class FragmentActivityNavigator extends BaseNavigator {
  public final FragmentActivity activity;

  @Inject
  public FragmentActivityNavigator(@NotNull FragmentActivity fragmentActivity) {
    p_2.f(fragmentActivity, "fragmentActivity");
    this.activity = fragmentActivity;
  }

  @Override
  public FragmentActivity getActivity() {
    return this.activity;
  }
}
