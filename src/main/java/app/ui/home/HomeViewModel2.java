/*
 * Holds seven event streams for the home screen: loading, filters, theaters, sessions, dates,
 * errors and refresh. Each is created with the same constructor arguments and exposed through a
 * matching getter.
 */
package app.ui.home;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.selsabex.utils.binding.livedata.EventLiveData;

/**
 * Nothing in this class posts values, so observers only ever see values published by holders of
 * these getters. The fields are final, so every observer subscribes to the same stream objects for
 * the ViewModel's lifetime.
 */
public final class HomeViewModel2 extends ViewModel {
  @NonNull
  public final EventLiveData loadingState = new EventLiveData(null, 1, null);
  @NonNull
  public final EventLiveData filtersState = new EventLiveData(null, 1, null);
  @NonNull
  public final EventLiveData theatersState = new EventLiveData(null, 1, null);
  @NonNull
  public final EventLiveData sessionsState = new EventLiveData(null, 1, null);
  @NonNull
  public final EventLiveData datesState = new EventLiveData(null, 1, null);
  @NonNull
  public final EventLiveData errorState = new EventLiveData(null, 1, null);
  @NonNull
  public final EventLiveData refreshState = new EventLiveData(null, 1, null);

  @NonNull
  public final EventLiveData getFiltersState() {
    return this.filtersState;
  }

  @NonNull
  public final EventLiveData getTheatersState() {
    return this.theatersState;
  }

  @NonNull
  public final EventLiveData getLoadingState() {
    return this.loadingState;
  }

  @NonNull
  public final EventLiveData getDatesState() {
    return this.datesState;
  }

  @NonNull
  public final EventLiveData getErrorState() {
    return this.errorState;
  }

  @NonNull
  public final EventLiveData getRefreshState() {
    return this.refreshState;
  }

  @NonNull
  public final EventLiveData getSessionsState() {
    return this.sessionsState;
  }
}
