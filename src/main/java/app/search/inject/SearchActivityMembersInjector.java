/*
 * Static helper that puts a market schedule repository directly into a SearchActivity's field.
 */
package app.search.inject;

import com.selsabex.data.repository.MarketScheduleRepository;
import com.selsabex.ui.search.SearchActivity;

import dagger.MembersInjector;

public abstract class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
    public static void injectRepository(SearchActivity instance, MarketScheduleRepository repository) {
        // Writes across packages, so the activity's field must stay public.
        instance.marketScheduleRepository = repository;
    }
}
