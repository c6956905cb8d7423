/*
 * Holds fourteen EventLiveData channels through which the seat-selection screen passes state:
 * sessions, filters, formats, theaters, showtimes, seats, price, loading, error, rewards, ticket
 * types, confirmation, selection and summary. Each channel is created once with the ViewModel and
 * never replaced. Each getter returns that same instance, so everything holding this ViewModel
 * posts to and observes one object per channel. Only confirmState and selectionState declare their
 * payload type.
 */
package app.seatselection;

import androidx.lifecycle.ViewModel;

import com.selsabex.data.model.TicketSelect;

import com.selsabex.utils.binding.livedata.EventLiveData;

public final class SeatSelectionStateViewModel extends ViewModel {
   public final EventLiveData sessionsState = new EventLiveData(null, 1, null);
   public final EventLiveData filtersState = new EventLiveData(null, 1, null);
   public final EventLiveData formatsState = new EventLiveData(null, 1, null);
   public final EventLiveData theatersState = new EventLiveData(null, 1, null);
   public final EventLiveData showtimesState = new EventLiveData(null, 1, null);
   public final EventLiveData seatsState = new EventLiveData(null, 1, null);
   public final EventLiveData priceState = new EventLiveData(null, 1, null);
   public final EventLiveData loadingState = new EventLiveData(null, 1, null);
   public final EventLiveData errorState = new EventLiveData(null, 1, null);
   public final EventLiveData rewardsState = new EventLiveData(null, 1, null);
   public final EventLiveData ticketTypesState = new EventLiveData(null, 1, null);
   /**
    * Carries the TicketSelect to be confirmed.
    */
   public final EventLiveData<TicketSelect> confirmState = new EventLiveData(null, 1, null);
   /**
    * Carries Unit, so it only signals that a selection happened and holds no data.
    */
   public final EventLiveData<kotlin.Unit> selectionState = new EventLiveData(null, 1, null);
   public final EventLiveData summaryState = new EventLiveData(null, 1, null);

   public final EventLiveData<TicketSelect> getConfirmState() {
      return this.confirmState;
   }

   public final EventLiveData getErrorState() {
      return this.errorState;
   }

   public final EventLiveData getFiltersState() {
      return this.filtersState;
   }

   public final EventLiveData getFormatsState() {
      return this.formatsState;
   }

   public final EventLiveData getLoadingState() {
      return this.loadingState;
   }

   public final EventLiveData getPriceState() {
      return this.priceState;
   }

   public final EventLiveData getRewardsState() {
      return this.rewardsState;
   }

   public final EventLiveData getSeatsState() {
      return this.seatsState;
   }

   public final EventLiveData<kotlin.Unit> getSelectionState() {
      return this.selectionState;
   }

   public final EventLiveData getSessionsState() {
      return this.sessionsState;
   }

   public final EventLiveData getShowtimesState() {
      return this.showtimesState;
   }

   public final EventLiveData getSummaryState() {
      return this.summaryState;
   }

   public final EventLiveData getTheatersState() {
      return this.theatersState;
   }

   public final EventLiveData getTicketTypesState() {
      return this.ticketTypesState;
   }
}
