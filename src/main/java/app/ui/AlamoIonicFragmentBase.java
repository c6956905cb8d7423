/*
 * Hilt integration for a plain Fragment that is injected as a SettingsFragment. On attach,
 * ensureComponentContext() wraps the host context and injectFragment() then hands this object to
 * AlamoIonicFragment_GeneratedInjector.injectIonicFragment. The FragmentComponentManager is
 * created lazily and only once, and generatedComponent() reads from it. getContext() returns the
 * wrapped context. The inflater and the default ViewModel factory are also routed through Hilt, so
 * inflated views and ViewModels resolve against this fragment's component. Injection depends on
 * the wrapper, which is why it always comes second in both onAttach overloads.
 */
package app.ui;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selsabex.ui.base.AlamoIonicFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class AlamoIonicFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper hiltContext;
  public boolean hasContextFallback;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = hiltContext;
    // Re-attaching to the same activity is allowed. Any other activity throws
    // IllegalStateException, because the existing wrapper and component would keep pointing at the
    // old one.
    Preconditions.checkState(wrapperContext == null
            || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // Without a base context, return null unless the get-context fix is disabled
    if (super.getContext() == null && !hasContextFallback)
      return null;
    ensureComponentContext();
    return hiltContext;
  }

  // Wraps the base context for Hilt once.
  private void ensureComponentContext() {
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a Hilt-wrapped context rather than the plain inflater context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * Injects the fragment's members once, on the first attach.
   */
  public void injectFragment() {
    // Setting the flag first means the member inject runs once per instance. The unchecked cast
    // requires this object to be a SettingsFragment.
    if (!injected) {
      injected = true;
      ((AlamoIonicFragment_GeneratedInjector) generatedComponent()).injectIonicFragment(((SettingsFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The volatile read skips the lock once the manager exists. The re-check under the lock makes
    // concurrent first calls build a single manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this fragment.
   *
   * @return The component manager instance to be used for the Fragment
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
