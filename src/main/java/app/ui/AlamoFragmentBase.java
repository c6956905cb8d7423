/*
 * Connects a plain Fragment to Hilt. When the fragment attaches, it wraps the host context for
 * this fragment's component and then injects the fragment's members. componentManager() builds the
 * FragmentComponentManager on first use, and generatedComponent() reads the component from it.
 * injectFragment() casts that component to AlamoFragment_GeneratedInjector to inject this object
 * as an AnnouncingFragment. getContext(), the layout inflater and the default ViewModel factory
 * all go through the same component or wrapper, so views and ViewModels see its bindings. Both
 * onAttach overloads build the wrapper before injecting.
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

import com.selsabex.ui.base.AlamoFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class AlamoFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper hiltContext;
  public boolean hasContextFallback;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = hiltContext;
    // A first attach passes because no wrapper exists yet, and so does a re-attach to the same
    // activity. Attaching to a different activity throws IllegalStateException, since the wrapper
    // and component made for the first activity would be reused.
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
    // Cloning the inflater around a Hilt wrapper gives every inflated view a context tied to this
    // fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * Injects the fragment's members once, on the first attach.
   */
  public void injectFragment() {
    // The flag is set before the inject call and never cleared, so a later attach keeps the first
    // injected members. The cast only succeeds when this object really is an AnnouncingFragment.
    if (!injected) {
      injected = true;
      ((AlamoFragment_GeneratedInjector) generatedComponent()).injectFragment(((AnnouncingFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // This is double-checked locking. The volatile field lets the unlocked read see a fully built
    // manager, and the second null check inside the lock stops two threads from each creating one.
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
