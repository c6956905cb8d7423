package app.savedstate;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;

public abstract class ViewTreeOwners {
  /**
   * Sets the {@link SavedStateRegistryOwner} responsible for managing and restoring the
   * Saved State of the given <code>View</code>.
   *
   * @param owner The SavedStateRegistryOwner to associate with this ViewTree
   */
  public static final void setViewTreeSavedStateRegistryOwner(View view, SavedStateRegistryOwner owner) {
    Intrinsics.checkNotNullParameter(view, "<this>");
    // The owner is stored as a keyed tag on this view only. Passing null replaces any earlier
    // owner with null.
    view.setTag(SavedStateIds.viewTreeSavedStateRegistryOwnerId, owner);
  }
}
