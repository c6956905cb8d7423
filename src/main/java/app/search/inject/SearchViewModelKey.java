package app.search.inject;

/* Class name of the search view model, used as a lazy map key. */
public final class SearchViewModelKey {
    /**
     * This must stay equal to SearchViewModel's fully qualified class name. The field is not
     * final.
     */
    public static String viewModelClassName = "com.selsabex.ui.search.SearchViewModel";
}
