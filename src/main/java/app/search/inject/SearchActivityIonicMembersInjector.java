/*
 * Static helper that writes a market schedule repository straight into a search activity's field.
 */
package app.search.inject;

import com.selsabex.data.repository.MarketScheduleRepository;
import com.selsabex.ui.search.SearchActivityIonic;

import dagger.MembersInjector;

public abstract class SearchActivityIonicMembersInjector implements MembersInjector<SearchActivityIonic> {
    public static void injectRepository(SearchActivityIonic instance, MarketScheduleRepository repository) {
        // Written from another package, so the activity field must stay public.
        instance.marketScheduleRepository = repository;
    }
}
