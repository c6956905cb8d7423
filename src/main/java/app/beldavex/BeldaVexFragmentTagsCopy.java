package app.beldavex;

public final class BeldaVexFragmentTagsCopy {
	/**
	 * Holds the same text as BeldaVexFragmentTags.tag, but in a separate field, so changing one
	 * leaves the other.
	 */
	public static String tag = "app.beldavex.BeldaVexViewModel";
}
