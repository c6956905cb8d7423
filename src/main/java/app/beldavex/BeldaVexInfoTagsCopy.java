package app.beldavex;

public final class BeldaVexInfoTagsCopy {
	/**
	 * Holds the same text as BeldaVexInfoTags.tag, but in a separate field, so changing one
	 * leaves the other.
	 */
	public static String tag = "app.beldavex.PickupViewModel";
}
