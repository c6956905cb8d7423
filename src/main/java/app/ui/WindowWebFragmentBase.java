/*
 * Hilt wiring for a fragment that extends BaseFragment. Attaching wraps the host context and then
 * injects the members once, as a WindowWebFragment, through WindowWebFragment_GeneratedInjector.
 * componentManager() creates the FragmentComponentManager lazily and only once.
 * generatedComponent(), getContext(), the layout inflater and the default ViewModel factory all
 * resolve through that manager or the wrapped context. Both onAttach overloads call
 * ensureComponentContext() before injectFragment(), so the wrapper exists whenever injection runs.
 */
package app.ui;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selsabex.ui.base.WindowWebFragment;
import com.selsabex.ui.base.WindowWebFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class WindowWebFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper hiltContext;
  public boolean hasContextFallback;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = hiltContext;
    // Re-attaching to the same activity passes. A different activity throws IllegalStateException,
    // because the wrapper built for the first one would otherwise be kept.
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
    // With no host context this returns null, unless FragmentGetContextFix is disabled. In that
    // case the wrapper from an earlier attach is still returned.
    if (super.getContext() == null && !hasContextFallback) {
      return null;
    }
    ensureComponentContext();
    return hiltContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a Hilt wrapper so that views it inflates get a context tied to
    // this fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // A volatile field plus a second check inside the lock means concurrent first calls build
    // exactly one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Wraps the base context for Hilt once.
  private void ensureComponentContext() {
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects the fragment's members once, on the first attach.
   */
  public void injectFragment() {
    // The flag is set before the call and never reset, so later attaches keep the first injected
    // members. The unchecked cast needs this object to be a WindowWebFragment.
    if (!injected) {
      injected = true;
      ((WindowWebFragment_GeneratedInjector) generatedComponent()).injectWindowWebFragment(
          (WindowWebFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
