/*
 * Shows FilterOption items as selectable text rows on top of BaseFilterAdapter, which supplies the
 * item list, the context and the view holders. Each row takes its title from getOptionTitle, its
 * color from bindSelectedState, and its accessibility text from the title plus a shared suffix.
 * Selecting a row goes through onItemSelected to setSelectedOption, which stores the option and
 * notifies the optional selectionListener. getItemPosition and getFilterSelection then read that
 * stored option back.
 */
package app.seatselection;

import kotlin.jvm.internal.Intrinsics;

import app.res.StringIds;
import app.res.StringIds2;
import app.res.ColorRes;

import app.databinding.SingleTextBaseBinding;

import app.ui.BaseFilterAdapter;

import app.ui.text.TextViewKt;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsabex.data.accessibility.FiltersAccessibilityDelegate;
import com.selsabex.data.model.sealedclasses.All;
import com.selsabex.data.model.sealedclasses.EventTypeFilterOption;
import com.selsabex.data.model.sealedclasses.FilterOption;
import com.selsabex.data.model.sealedclasses.FormatFilterOption;
import com.selsabex.data.model.sealedclasses.RewardsAvailable;
import com.selsabex.data.model.sealedclasses.SessionAttributeFilterOption;
import com.selsabex.data.model.sealedclasses.UnifiedSessionAttributeFilterOption;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

public final class FilterOptionAdapter extends BaseFilterAdapter {
   /**
    * Optional callback; while it is null, selections are stored without notifying anyone.
    */
   public Function1 selectionListener;
   /**
    * Null until the first selection; while it is null, getItemPosition reports position 0.
    */
   public FilterOption selectedOption;
   /**
    * Returned by canProvide(). It starts as true and changes only through setCanProvide.
    */
   public boolean canProvide = true;

   public FilterOptionAdapter(Context context, FiltersAccessibilityDelegate filtersAccessibilityDelegate) {
      super(filtersAccessibilityDelegate, context);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(filtersAccessibilityDelegate, "filtersAccessibilityDelegate");
   }

   @Override
   public int getItemPosition() {
      FilterOption option = this.selectedOption;
      int position;
      if (option != null) {
         // indexOf compares with equals and returns -1 when the stored option is not among the
         // current items.
         position = this.getItems().indexOf(option);
      } else {
         position = 0;
      }

      return position;
   }

   @Override
   public void onItemSelected(Object item) {
      this.setSelectedOption((FilterOption) item);
   }

   @Override
   public int getItemLayoutId() {
      return com.selsabex.R.layout.item_super_filter;
   }

   @Override
   public boolean canProvide() {
      return this.canProvide;
   }

   @Override
   public void bindItem(ViewDataBinding binding, boolean selected, Object item) {
      this.bindSelectedState((SingleTextBaseBinding) binding, selected, (FilterOption) item);
   }

   @Override
   public SingleTextBaseBinding createBinder(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      ViewDataBinding binding = DataBindingUtil.bind(view);
      // DataBindingUtil.bind returns null for a view without a data-binding layout. This check
      // turns that into an exception here, when the binder is created, instead of a null further
      // on.
      Intrinsics.checkNotNull(binding);
      return (SingleTextBaseBinding) binding;
   }

   public final String getOptionTitle(int position) {
      FilterOption option = (FilterOption) this.getItems().get(position);
      String title;
      // Tests each known FilterOption subtype in turn; any other subtype reaches the last branch
      // and throws NoWhenBranchMatchedException.
      if (option instanceof All) {
         title = this.getContext().getString(StringIds2.filter_all);
      } else if (option instanceof RewardsAvailable) {
         title = this.getContext().getString(StringIds2.filter_rewards_available);
      } else if (option instanceof SessionAttributeFilterOption) {
         title = ((SessionAttributeFilterOption) option).getSessionAttribute().getName();
      } else if (option instanceof UnifiedSessionAttributeFilterOption) {
         title = ((UnifiedSessionAttributeFilterOption) option).getSessionAttribute().getName();
      } else if (option instanceof FormatFilterOption) {
         title = ((FormatFilterOption) option).getFormat().getTitle();
      } else {
         if (!(option instanceof EventTypeFilterOption)) {
            throw new NoWhenBranchMatchedException();
         }

         // The event's own type override is used first; only when it is null does the title fall
         // back to the event type's title.
         title = ((EventTypeFilterOption) option).getEventInfo().getEvent().getEventTypeOverride();
         if (title == null) {
            title = ((EventTypeFilterOption) option).getEventInfo().getEventType().getTitle();
         }
      }

      return title;
   }

   @Override
   public String getFilterSelection() {
      String selection;
      // An empty list gives null. Otherwise getItemPosition decides: with no selection the result
      // is the first item's title, and a selection missing from the list gives null.
      if (this.getItems().isEmpty()) {
         selection = null;
      } else {
         int position = this.getItemPosition();
         boolean valid = false;
         if (position >= 0) {
            valid = true;
         }

         selection = null;
         if (valid) {
            selection = this.getOptionTitle(position);
         }
      }

      return selection;
   }

   @Override
   public String getFilterTitle() {
      String title = this.getContext().getString(StringIds2.filter_title);
      Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
      return title;
   }

   public void setSelectedOption(FilterOption selectedItem) {
      Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
      // The option is stored before the listener runs, so a listener that calls getFilterSelection
      // sees the new option.
      this.selectedOption = selectedItem;
      Function1 listener = this.selectionListener;
      if (listener != null) {
         listener.invoke(selectedItem);
      }

   }

   @Override
   public void onBindViewHolder(BaseFilterAdapter.FilterViewHolder viewHolder, int position) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      ((SingleTextBaseBinding) viewHolder.getBinder()).text.setText(this.getOptionTitle(position));
      // The color comes from bindSelectedState, based on the base class's isSelected for this
      // position.
      this.bindSelectedState((SingleTextBaseBinding) viewHolder.getBinder(), this.isSelected(position), (FilterOption) this.getItems().get(position));
      String description = this.getContext().getString(StringIds2.filter_description_suffix);
      Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
      // The description is the title, a space, then the suffix string; a title of "IMAX" gives
      // "IMAX " followed by the suffix text.
      this.getBinderRoot(viewHolder.getBinder()).setContentDescription(this.getOptionTitle(position) + " " + description);
   }

   public final void setCanProvide(boolean value) {
      this.canProvide = value;
   }

   public final void setSelectionListener(Function1 listener) {
      this.selectionListener = listener;
   }

   public void bindSelectedState(SingleTextBaseBinding binder, boolean selected, FilterOption selectedItem) {
      Intrinsics.checkNotNullParameter(binder, "binder");
      Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
      // Only the text color differs between the selected and unselected states, using the two
      // color resources.
      if (selected) {
         TextView textView = binder.text;
         Intrinsics.checkNotNullExpressionValue(textView, "textSeatSelectionSuperFilter");
         TextViewKt.apply(textView, ColorRes.selected_filter);
      } else {
         TextView textView = binder.text;
         Intrinsics.checkNotNullExpressionValue(textView, "textSeatSelectionSuperFilter");
         TextViewKt.apply(textView, ColorRes.unselected_filter);
      }

   }
}
