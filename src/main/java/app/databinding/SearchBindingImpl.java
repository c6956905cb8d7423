/*
 * Maps one SearchViewModel.SearchState onto the visibility of four containers and applies a font
 * to the search EditText. setSearchState stores the state, sets bit 0 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock. It
 * recomputes the four visibilities when either bit is set (mask 0x5) and applies the font only
 * when bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.font.FontHelper;
import app.res.ResourceIds;

import com.selsabex.ui.search.SearchViewModel;

public class SearchBindingImpl extends SearchBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6 to 13 are found by resource ID. Slots 1 to 5 come from their tags and slot 0 is
        // the root, giving the count of 14 passed to mapBindings.
        sViewsWithIds.put(ResourceIds.toolbar, 6);
        sViewsWithIds.put(ResourceIds.searchIcon, 7);
        sViewsWithIds.put(ResourceIds.queryField, 8);
        sViewsWithIds.put(ResourceIds.emptyContainer, 9);
        sViewsWithIds.put(ResourceIds.contentLayout, 10);
        sViewsWithIds.put(ResourceIds.trendingList, 11);
        sViewsWithIds.put(ResourceIds.statusText, 12);
        sViewsWithIds.put(ResourceIds.resultsList, 13);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public SearchBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }

    public SearchBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow SearchBinding's parameter list, so slot 10 comes first. The two
        // EditTexts (slots 8 and 1) and the two RecyclerViews (slots 13 and 11) must not be
        // swapped.
        super(component, root, 0,
                (FrameLayout) bindings[10],
                (EditText) bindings[8],
                (RecyclerView) bindings[13],
                (RecyclerView) bindings[11],
                (FrameLayout) bindings[9],
                (ImageView) bindings[7],
                (LinearLayout) bindings[4],
                (EditText) bindings[1],
                (TextView) bindings[12],
                (LinearLayout) bindings[5],
                (FrameLayout) bindings[3],
                (FrameLayout) bindings[2],
                (Toolbar) bindings[6]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only views found through tags have their tags cleared; those located by ID in the static
        // table are left alone.
        this.suggestionsContainer.setTag(null);
        this.searchEdit.setTag(null);
        this.loadingContainer.setTag(null);
        this.backContainer.setTag(null);
        this.filterContainer.setTag(null);

        setRootTag(root);
        // Sets bit 2 only. Because 0x4 also matches the 0x5 mask, the first pass applies the font
        // and, unless a state is set before it runs, computes visibilities from a null state,
        // hiding all four containers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 9 is the search state; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (9 == variableId) {
            setSearchState((SearchViewModel.SearchState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int id, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void setSearchState(SearchViewModel.SearchState searchState) {
        this.searchState = searchState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        // Read once after the flags are taken, so the whole pass uses one state.
        SearchViewModel.SearchState state = this.searchState;

        int suggestionsVisibility = View.GONE;
        int loadingVisibility = View.GONE;
        int backVisibility = View.GONE;
        int filterVisibility = View.GONE;

        boolean isNotFound = false;
        boolean isTrending = false;
        boolean isFound = false;
        boolean isSearching = false;

        if ((flags & 0x5L) != 0) {
            // A null state matches none of the four comparisons. Example: SEARCHING makes only
            // isSearching true, so backContainer and filterContainer become VISIBLE while
            // suggestionsContainer and loadingContainer become GONE.
            isNotFound = state == SearchViewModel.SearchState.SEARCH_RESULT_NOT_FOUND;
            isTrending = state == SearchViewModel.SearchState.TRENDING;
            isFound = state == SearchViewModel.SearchState.SEARCH_RESULT_FOUND;
            isSearching = state == SearchViewModel.SearchState.SEARCHING;

            if ((flags & 0x5L) != 0) {
                flags |= isNotFound ? 0x1000L : 0x800L;
            }
            if ((flags & 0x5L) != 0) {
                flags |= isTrending ? 0x10L : 0x8L;
            }
            if ((flags & 0x5L) != 0) {
                flags |= isFound ? 0x40L : 0x20L;
            }
            if ((flags & 0x5L) != 0) {
                flags |= isSearching ? 0x400L : 0x200L;
            }

            suggestionsVisibility = isNotFound ? View.VISIBLE : View.GONE;
            loadingVisibility = isFound ? View.VISIBLE : View.GONE;
            backVisibility = isSearching ? View.VISIBLE : View.GONE;
        }

        if ((flags & 0x5L) != 0) {
            // filterContainer is the only view driven by two states: TRENDING or SEARCHING shows
            // it.
            boolean showFilter = isTrending || isSearching;

            if ((flags & 0x5L) != 0) {
                flags |= showFilter ? 0x100L : 0x80L;
            }
            filterVisibility = showFilter ? View.VISIBLE : View.GONE;
        }

        // Visibilities are written only under the same mask they were computed under, so the GONE
        // defaults never reach the views when the mask is clear.
        if ((flags & 0x5L) != 0) {
            this.suggestionsContainer.setVisibility(suggestionsVisibility);
            this.loadingContainer.setVisibility(loadingVisibility);
            this.backContainer.setVisibility(backVisibility);
            this.filterContainer.setVisibility(filterVisibility);
        }

        // The font is applied only on a full invalidation, not on each state change.
        if ((flags & 0x4L) != 0) {
            FontHelper.applyFont(this.searchEdit, "FuturaStd-Book");
        }
    }
}
