package app.ui;

import com.selsabex.utils.binding.binder.actions.ActionBindable;
import app.databinding.TextItemBinding;
import app.res.ColorRes;
import app.ui.text.TextViewKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsabex.data.accessibility.FilterInfoProvider;
import com.selsabex.data.accessibility.FiltersAccessibilityDelegate;
import com.selsabex.data.model.FilterSelection;
import com.selsabex.utils.binding.binder.interfaces.Bindable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows FilterSelection rows as text items. A click on a row moves the selected flag to it and
 * reports it through onFilterSelected. Subclasses decide what a selection does.
 */
public abstract class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> implements FilterInfoProvider {
    /**
     * Set only by updateExpandedState, and only when the list is expanded at position 0. It lets
     * one click on the already selected row go through, and that click clears it again.
     */
    public boolean selectionLocked;
    /**
     * The bindable refills this list in place, so code that holds this reference sees each new
     * load.
     */
    public List<FilterSelection> filters = new ArrayList<>();
    public final Context context;
    public final FiltersAccessibilityDelegate accessibilityDelegate;
    public RecyclerView recyclerView;

    public FilterAdapter(Context context, FiltersAccessibilityDelegate filterAccessibilityDelegate) {
        this.context = context;
        this.accessibilityDelegate = filterAccessibilityDelegate;
    }

    /**
     * Built on the first getBindable call. A null load leaves the rows as they are.
     */
    public final Lazy bindableLazy = LazyKt.lazy(() -> new ActionBindable(loadedList -> {
        if (loadedList != null) {
            // The diff must be taken before filters is cleared. The callback holds this same list
            // as its old side, so clearing first would compare against an empty list.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new FilterDiffCallback((List) loadedList, filters));
            filters.clear();
            filters.addAll((Collection) loadedList);
            // Runs only after filters holds the new items, so rows rebound by the updates read the
            // new contents.
            diffResult.dispatchUpdatesTo(FilterAdapter.this);
        }
        return Unit.INSTANCE;
    }));

    public final Context getContext() {
        return context;
    }

    public final Bindable getBindable() {
        return (Bindable) bindableLazy.getValue();
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextItemBinding binding =
                TextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FilterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        bindFilter(holder, position);
    }

    @Override
    public boolean canProvide() {
        return true;
    }

    public void bindFilter(FilterViewHolder holder, int position) {
        FilterSelection filterSelection = filters.get(holder.getBindingAdapterPosition());
        holder.getBinding().filterSelectionText.setText(filterSelection.getDisplayString());
        TextView textView = holder.getBinding().filterSelectionText;
        // The colour follows isSelected at bind time, so a row keeps its old colour until it is
        // bound again.
        TextViewKt.apply(textView, filterSelection.isSelected() ? ColorRes.SELECTED : ColorRes.UNSELECTED);
        // The lambda captures the filter bound here, and onFilterSelected receives that object.
        holder.getBinding().getRoot().setOnClickListener(view -> {
            //If we're already selected and the lock is set
            //Or we are just clicking on a new filter (general case)
            //Let this click go through
            if (!filterSelection.isSelected() || selectionLocked) {
                //Reset the selection lock since it's been consumed
                selectionLocked = false;
                //Deselect the currently selected filter, select the clicked one and refresh both rows
                for (int i = 0; i < this.filters.size(); i++) {
                    // Only the first selected filter is cleared. If no filter is selected, nothing
                    // gets its flag set, yet onFilterSelected still runs.
                    if(this.filters.get(i).isSelected()) {
                        //Make it so the filter definitely isn't selected
                        this.filters.get(i).setSelected(false);
                        // Uses holder.getBindingAdapterPosition() unless it is NO_POSITION, and the bind-time position
                        // otherwise. If both are NO_POSITION, only the old row is cleared. A
                        // locked click on the selected row clears it and then sets it again.
                        int finalPosition = position;
                        if(holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                            finalPosition = holder.getBindingAdapterPosition();
                        }
                        if(finalPosition != RecyclerView.NO_POSITION) {
                            this.filters.get(finalPosition).setSelected(true);
                            notifyItemChanged(finalPosition);
                        }
                        notifyItemChanged(i);
                        break;
                    }
                }
                onFilterSelected(filterSelection);

                // Waits 300 ms, the same delay updateExpandedState uses, before notifying the
                // accessibility delegate.
                holder.getBinding().getRoot().postDelayed(() -> accessibilityDelegate.filterUpdated(view), 300);
            }
        });
        ViewCompat.setAccessibilityDelegate(holder.getBinding().getRoot(), accessibilityDelegate);
    }

    public abstract void onFilterSelected(FilterSelection filterSelection);

    @Override
    public int getItemCount() {
        return filters.size();
    }

    /**
     * Rows are matched by display string. A row whose filter changed in any field, the selected
     * flag included (a new market's list), is bound again, so its colour and click listener take
     * the new filter.
     */
    public final class FilterDiffCallback extends DiffUtil.Callback {
        public final List<FilterSelection> newFilters;
        public final List<FilterSelection> oldFilters;

        /**
         * Takes the new list first and the old list second.
         */
        public FilterDiffCallback(List<FilterSelection> newFilters, List<FilterSelection> oldFilters) {
            this.newFilters = newFilters;
            this.oldFilters = oldFilters;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return Intrinsics.areEqual(oldFilters.get(oldItemPosition), newFilters.get(newItemPosition));
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return Intrinsics.areEqual(oldFilters.get(oldItemPosition).getDisplayString(),
                    newFilters.get(newItemPosition).getDisplayString());
        }

        @Override
        public int getNewListSize() {
            return newFilters.size();
        }

        @Override
        public int getOldListSize() {
            return oldFilters.size();
        }
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final TextItemBinding binding;

        public FilterViewHolder(TextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final TextItemBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so posted callbacks can reach the list. onDetachedFromRecyclerView sets it back to null, and every callback
        // checks for that.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    /**
     * Only an expand sets the lock and rebinds every row. The scroll, the click and the
     * accessibility update run in both cases.
     */
    public final void updateExpandedState(int position, boolean isExpanded) {
        if(isExpanded) {
            //If we expand and we are at the top of the list, lock the selection.
            selectionLocked = position == 0;
            //Rebind every row
            notifyDataSetChanged();
        }

        //Scroll to the filter, then click its row once the list has laid it out
        if (recyclerView != null) {
            // The click is posted from inside the first post, so it runs after the scrollToPosition call.
            // recyclerView is read again each time because it may have been detached in between.
            recyclerView.post(() -> {
                RecyclerView list = recyclerView;
                if (list != null) {
                    list.scrollToPosition(position);
                }
                View listView = recyclerView;
                if (listView != null) {
                    listView.post(() -> {
                        RecyclerView current = recyclerView;
                        if (current != null) {
                            // Yields null when no holder is found for the position, and then no
                            // click happens.
                            RecyclerView.ViewHolder viewHolder = current.findViewHolderForAdapterPosition(position);
                            if (viewHolder != null) {
                                View itemView = viewHolder.itemView;
                                if (itemView != null) {
                                    itemView.performClick();
                                }
                            }
                        }
                    });
                }
            });
        }

        //Give the list a chance to re-inflate and then breathe out an update to talkback
        if(recyclerView != null) {
            recyclerView.postDelayed(() -> {
                RecyclerView current = recyclerView;
                if (current != null) {
                    accessibilityDelegate.filterUpdated(current);
                }
            }, 300);
        }
    }

    /**
     * Leaves exactly the row at index 0 selected. An empty list is left untouched.
     */
    public final void selectFirstFilter() {
        for(int index = 0; index < filters.size(); index++) {
            filters.get(index).setSelected(index==0);
            notifyItemChanged(index);
        }
    }

    /**
     * Returns the first selected filter, or null when none is selected.
     */
    public final FilterSelection getSelectedFilter() {
        Iterator<FilterSelection> iterator = filters.iterator();
        while (iterator.hasNext()) {
            FilterSelection filter = iterator.next();
            if (filter.isSelected()) {
                return filter;
            }
        }
        return null;
    }
}
