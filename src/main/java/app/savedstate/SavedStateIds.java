package app.savedstate;

/**
 * This holder of resource ids is never instantiated.
 */
public final class SavedStateIds {
  // View tag key under which a view tree's SavedStateRegistryOwner is stored.
  public static int viewTreeSavedStateRegistryOwnerId = 2131428927;

  private SavedStateIds() {
  }
}
