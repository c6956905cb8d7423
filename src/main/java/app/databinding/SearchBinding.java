/*
 * Declares the views of a search screen and one bound value, the search state, for a subclass to
 * bind. The constructor stores thirteen views in final fields. The state is written by the
 * abstract setSearchState and read back through getSearchState.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsabex.ui.search.SearchViewModel;

public abstract class SearchBinding extends ViewDataBinding {

    /**
     * Protected, so only this class, its subclasses and the package can assign it; other callers
     * go through the setter.
     */
    protected SearchViewModel.SearchState searchState;
    public final FrameLayout contentLayout;
    public final EditText queryField;
    public final RecyclerView resultsList;
    public final RecyclerView trendingList;
    public final FrameLayout emptyContainer;
    public final ImageView searchIcon;
    public final LinearLayout suggestionsContainer;
    public final EditText searchEdit;
    public final TextView statusText;
    public final LinearLayout loadingContainer;
    public final FrameLayout backContainer;
    public final FrameLayout filterContainer;
    public final Toolbar toolbar;

    /**
     * The implementation must store the value in searchState for getSearchState to return it.
     */
    public abstract void setSearchState(SearchViewModel.SearchState searchState);

    /**
     * Two EditTexts, two RecyclerViews, four FrameLayouts and two LinearLayouts share types. The
     * subclass's argument order must therefore match this list, because a swap compiles yet fills
     * the wrong field.
     */
    public SearchBinding(Object component, View root, int index,
                            FrameLayout contentLayout,
                            EditText queryField,
                            RecyclerView resultsList,
                            RecyclerView trendingList,
                            FrameLayout emptyContainer,
                            ImageView searchIcon,
                            LinearLayout suggestionsContainer,
                            EditText searchEdit,
                            TextView statusText,
                            LinearLayout loadingContainer,
                            FrameLayout backContainer,
                            FrameLayout filterContainer,
                            Toolbar toolbar) {
        super(component, root, index);

        this.contentLayout = contentLayout;
        this.queryField = queryField;
        this.resultsList = resultsList;
        this.trendingList = trendingList;
        this.emptyContainer = emptyContainer;
        this.searchIcon = searchIcon;
        this.suggestionsContainer = suggestionsContainer;
        this.searchEdit = searchEdit;
        this.statusText = statusText;
        this.loadingContainer = loadingContainer;
        this.backContainer = backContainer;
        this.filterContainer = filterContainer;
        this.toolbar = toolbar;
    }

    /**
     * Returns the state as last stored in the field, or null if none was stored.
     */
    public SearchViewModel.SearchState getSearchState() {return searchState;}
}
