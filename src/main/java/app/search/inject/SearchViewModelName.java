package app.search.inject;

/* Class name of the search view model, used as a lazy map key. */
public final class SearchViewModelName {
    /**
     * This holds the same value as SearchViewModelKey. Keep both equal to the class name.
     */
    public static String viewModelClassName = "com.selsabex.ui.search.SearchViewModel";
}
