package app.savedstate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.Recreator;
import androidx.savedstate.internal.SavedStateRegistryImpl;

/**
 * Controller for managing a {@link SavedStateRegistry}.
 */
public final class SavedStateRegistryController {
  /**
   * The companion only hosts the create factory.
   */
  public static final Companion companion = new Companion(null);
  /**
   * This flag is set at the end of performAttach. performRestore reads it so that it attaches only
   * when that has not yet happened.
   */
  public boolean restored;
  public final SavedStateRegistryOwner owner;
  public final SavedStateRegistry savedStateRegistry;
  public final SavedStateRegistryImpl registryImpl;

  /**
   * The marker is ignored. This overload exists so the companion can construct instances by
   * passing null.
   */
  public SavedStateRegistryController(SavedStateRegistryOwner savedStateRegistryOwner, DefaultConstructorMarker marker) {
    this(savedStateRegistryOwner);
  }

  public SavedStateRegistryController(SavedStateRegistryOwner savedStateRegistryOwner) {
    this.owner = savedStateRegistryOwner;
    this.registryImpl = new SavedStateRegistryImpl(savedStateRegistryOwner, () -> kotlin.Unit.INSTANCE);
    this.savedStateRegistry = new SavedStateRegistry(this.registryImpl);
  }

  /**
   * Factory method for creating {@link SavedStateRegistryController} instances.
   */
  public static final SavedStateRegistryController create(SavedStateRegistryOwner owner) {
    return companion.create(owner);
  }

  public final SavedStateRegistry getSavedStateRegistry() {
    return this.savedStateRegistry;
  }

  /**
   * Attaches to the {@link SavedStateRegistryOwner}'s {@link Lifecycle}.
   * <p>
   * Throws an {@link IllegalStateException} unless the owner's lifecycle is still
   * {@link androidx.lifecycle.Lifecycle.State#INITIALIZED}.
   */
  public final void performAttach() {
    Lifecycle lifecycle = this.owner.getLifecycle();
    // Attaching is only allowed while the lifecycle is still INITIALIZED.
    if (!(lifecycle.getCurrentState() == Lifecycle.State.INITIALIZED)) {
      throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
    }
    // The observer is registered before the registry receives the lifecycle. The flag is set last,
    // so if a step throws, the flag stays false.
    lifecycle.addObserver(new Recreator(this.owner));
    this.registryImpl.performAttach();
    this.restored = true;
  }

  /**
   * Restores the state from the provided bundle, attaching first if that has not happened yet.
   *
   * @param savedState state restored from
   * @throws IllegalStateException if the owner has already reached
   *     {@link androidx.lifecycle.Lifecycle.State#STARTED}
   */
  public final void performRestore(Bundle savedState) {
    if (!this.restored) {
      performAttach();
    }
    Lifecycle lifecycle = this.owner.getLifecycle();
    // Restoring is refused once the owner is STARTED or later. This check runs after any implicit
    // attach.
    if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      throw new IllegalStateException(("performRestore cannot be called when owner is " + lifecycle.getCurrentState()).toString());
    }
    registryImpl.performRestore$savedstate_release(savedState);
  }

  /**
   * Saves the registry's state into the given bundle.
   *
   * @param outBundle The bundle to save the state to
   */
  public final void performSave(Bundle outBundle) {
    // outBundle must be non-null, whereas performRestore does not check its argument.
    Intrinsics.checkNotNullParameter(outBundle, "outBundle");
    this.registryImpl.performSave$savedstate_release(outBundle);
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    public final SavedStateRegistryController create(SavedStateRegistryOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      return new SavedStateRegistryController(owner, null);
    }
  }
}
