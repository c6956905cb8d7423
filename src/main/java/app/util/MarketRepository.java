/*
 * Gets a market's location either from persistence or from the API, stores an ordered theater
 * id-to-name map, and answers session queries from in-memory indexes. loadMarketData runs
 * loadTheaters, which goes through loadMarketLocation. That method uses the persisted copy while
 * the cache flag is set and the timestamp is fresh; otherwise it calls the API and persists the
 * result through createLocationSingle. The session lookups read sessionsById, sessionsByFilmSlug,
 * sessionAttributes and rewardsBySessionId, which start empty, so the lookups return null, false
 * or empty results until those fields are replaced. groupSessions and filterSessions turn session
 * lists into maps of session keys keyed by date and theater, and locationSubject pushes a
 * MarketData snapshot to observers.
 */
package app.util;

import android.util.Pair;

import com.selsabex.utils.binding.type.Optional;

import com.selsabex.data.model.Location;
import com.selsabex.data.model.LocationResponse;
import com.selsabex.data.model.Session;
import com.selsabex.data.model.Theater;
import com.selsabex.data.model.market.MarketData;
import com.selsabex.data.model.market.MarketDate;
import com.selsabex.data.model.market.MarketTheater;
import com.selsabex.data.model.persistance.Persistance;
import com.selsabex.data.model.response.unified.SessionAttribute;
import com.selsabex.data.model.sealedclasses.All;
import com.selsabex.data.model.sealedclasses.FilterOption;
import com.selsabex.data.model.sealedclasses.RewardAvailableBadge;
import com.selsabex.data.model.sealedclasses.RewardsAvailable;
import com.selsabex.data.model.sealedclasses.SessionAttributeBadge;
import com.selsabex.data.model.sealedclasses.SessionAttributeFilterOption;
import com.selsabex.data.services.AlamoApiService;
import com.selsabex.utils.interfaces.RemoteConfig;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

/**
 Loads and caches the market's theaters and sessions.
 The market location is cached and fetched again when the cache is too old.
 **/
public final class MarketRepository {
    public static final Companion Companion = new Companion(null);
    public final AlamoApiService apiService;
    public final AppPreferences prefStorage;
    public final Persistance persistance;
    public final RemoteConfig remoteConfig;
    /**
     * Caches keyed by strings built elsewhere. clearSessionCaches empties this one plus dayCache,
     * filmCache, showtimeCache and filmFilterCache, but leaves theaterCache, filterCache and
     * pendingSessions intact.
     */
    public final LinkedHashMap sessionsCache;
    public final LinkedHashMap theaterCache;
    public final LinkedHashMap showtimeCache;
    public final LinkedHashMap pendingSessions;
    public final LinkedHashMap dayCache;
    public final LinkedHashMap filmCache;
    public final LinkedHashMap filterCache;
    /**
     * Films handed to each MarketData snapshot emitted on locationSubject.
     */
    public final List marketFilms;
    public final ArrayList sessionList;
    /**
     * Maps theater id to name and is replaced wholesale by storeTheaterNames; its insertion order
     * follows distance when the user's position is known.
     */
    public Map theaterNames;
    public List marketDates;
    /**
     * Maps session id to a list of sessions; every lookup reads only the first element, so each
     * stored list must be non-empty.
     */
    public Map sessionsById;
    public final List sessionAttributes;
    /**
     * Only observers subscribed before loadMarketData succeeds receive its snapshot, because a
     * PublishSubject does not replay.
     */
    public final PublishSubject locationSubject;
    public List pendingTheaters;
    public List cachedDates;
    /**
     * Maps film slug to that film's sessions, the input that filterSessions narrows by attribute
     * or by rewards.
     */
    public Map sessionsByFilmSlug;
    /**
     * Precomputed groupSessions output per film slug, returned as it is for the All filter.
     */
    public LinkedHashMap filmFilterCache;
    public HashMap badgeCache;
    /**
     * Maps session id to its rewards; an absent key and an empty list both mean no rewards.
     */
    public HashMap rewardsBySessionId;

    public final LinkedHashMap getFilterCache() {
        return this.filterCache;
    }

    public final List getMarketFilms() {
        return this.marketFilms;
    }

    public final LinkedHashMap getSessionsCache() {
        return this.sessionsCache;
    }

    public final LinkedHashMap getDayCache() {
        return this.dayCache;
    }

    public final LinkedHashMap getTheaterCache() {
        return this.theaterCache;
    }

    /**
     * Returned as Observable so callers can subscribe but cannot push values into the subject.
     */
    public final Observable getLocationSubject() {
        return this.locationSubject;
    }

    public final Single loadMarketLocation(String marketSlug) {
        // The timestamp checked here is written in epoch milliseconds by createLocationSingle.
        boolean expired = this.prefStorage.isExpired("market_location_cache_time_stamp", 20);
        // Uses persisted data only when the initialized flag is set and the timestamp is fresh.
        // After resetCacheFlags or an expired stamp, the API is called and the result is persisted
        // again.
        return this.prefStorage.getBoolean("market_location_cache_initialized") && !expired ? this.fetchMarketInfoFallback(marketSlug) : this.fetchMarketLocation(marketSlug);
    }

    public final ArrayList getSessionList() {
        return this.sessionList;
    }

    public final Session findSession(String sessionId) {
        // Returns the first session stored under the id, or null for an unknown id; an empty
        // stored list would make first() throw NoSuchElementException.
        List ls = (List) this.sessionsById.get(sessionId);
        return ls != null ? (Session) CollectionsKt.first(ls) : null;
    }

    /**
     * Linear scan over sessionAttributes that returns the first attribute whose id equals attrId,
     * or null when none matches.
     */
    public final SessionAttribute findAttributeById(String attrId) {
        SessionAttribute value = null;
        Iterator iterator = ((Iterable) this.sessionAttributes).iterator();

        while (iterator.hasNext()) {
            SessionAttribute attribute = (SessionAttribute) iterator.next();
            if (Intrinsics.areEqual(attribute.getId(), attrId)) {
                value = attribute;
                break;
            }
        }

        return value;
    }

    /**
     * Builds one SessionAttributeBadge per attribute id of the first stored session that resolves
     * through findAttributeById and is user-visible, in the session's attribute order; unknown ids
     * are dropped. When regularSessionsOnly is true and the session has rewards, a
     * RewardAvailableBadge goes first. Example: attributes a, b, c, where b is unknown and c is
     * not user-visible, plus two rewards, give RewardAvailable then a.
     */
    public final List buildBadges(String sessionId, boolean regularSessionsOnly) {
        List sessions = (List) this.sessionsById.get(sessionId);
        List badges = null;
        if (sessions != null) {
            Session session = (Session) sessions.get(0);
            if (session != null) {
                List<String> attributes = session.getAttributes();
                if (attributes != null) {
                    Sequence ids = CollectionsKt.asSequence((Iterable) attributes);
                    if (ids != null) {
                        // The sequence is lazy, so findAttributeById runs once per id only when
                        // toMutableList pulls the elements.
                        Sequence found = SequencesKt.map(ids, id -> this.findAttributeById((String) id));
                        if (found != null) {
                            Sequence present = SequencesKt.filter(found, attribute -> attribute != null);
                            if (present != null) {
                                // Narrows the nullable type after the filter; no attribute that
                                // reaches this step is null.
                                Sequence required = SequencesKt.map(present, attribute -> {
                                    Intrinsics.checkNotNull(attribute);
                                    return attribute;
                                });
                                if (required != null) {
                                    Sequence visible = SequencesKt.filter(required, attribute -> ((SessionAttribute) attribute).isUserVisible());
                                    if (visible != null) {
                                        Sequence attributeBadges = SequencesKt.map(visible, attribute -> new SessionAttributeBadge((SessionAttribute) attribute));
                                        if (attributeBadges != null) {
                                            badges = SequencesKt.toMutableList(attributeBadges);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // An unknown session id still yields a mutable list, so a reward badge can be inserted.
        if (badges == null) {
            badges = new ArrayList();
        }

        List rewards = (List) this.rewardsBySessionId.get(sessionId);
        if (rewards == null) {
            rewards = CollectionsKt.emptyList();
        }

        if (!((Collection) rewards).isEmpty() && regularSessionsOnly) {
            badges.add(0, new RewardAvailableBadge(rewards));
        }

        // Returns a copy, so callers cannot change the list built here.
        return CollectionsKt.toList((Iterable) badges);
    }

    public final Map getSessionsById() {
        return this.sessionsById;
    }

    /**
     Keeps the sessions that are still to come and turns each into "showTimeClt|status|sessionId".
     **/
    public final List toSessionKeys(List sessionsWithEndTimes) {
        Iterable sessions = (Iterable) sessionsWithEndTimes;
        ArrayList upcoming = new ArrayList();

        for (Object element : sessions) {
            Session session = (Session) element;
            DateFormatter2 formatter = DateFormatter2.INSTANCE;
            String showTimeUtc = session.getShowTimeUtc();
            // Both conditions must hold: the UTC show time is in the future and the status is not
            // PAST. A null show time is passed as an empty string.
            if (formatter.isInFuture(showTimeUtc != null ? showTimeUtc : "") && !Intrinsics.areEqual(session.getStatus(), "PAST")) {
                upcoming.add(element);
            }
        }

        // Filtering happens before the keys are built, so the result holds only upcoming sessions,
        // in input order.
        ArrayList keys = new ArrayList(CollectionsKt.collectionSizeOrDefault(upcoming, 10));
        for (Object element : upcoming) {
            Session session = (Session) element;
            keys.add(session.getShowTimeClt() + "|" + session.getStatus() + "|" + session.getSessionId());
        }

        return keys;
    }

    /**
     * Reverse lookup by a linear scan of theaterNames. It returns the first id whose name equals
     * theaterName, or null, so duplicate names resolve to whichever comes first in the map's
     * order.
     */
    public final String findTheaterId(String theaterName) {
        for (Map.Entry entry : (Set<Map.Entry>) this.theaterNames.entrySet()) {
            String key = (String) entry.getKey();
            if (Intrinsics.areEqual((String) entry.getValue(), theaterName)) {
                return key;
            }
        }

        return null;
    }

    public final Single loadTheaters(String marketSlug) {
        // The mapping runs for its side effect: storeTheaterNames replaces theaterNames, then the
        // Single emits TRUE as a completion signal.
        Single single = this.loadMarketLocation(marketSlug).map(new Function() {
            @Override
            public Object apply(Object value) {
                return this.extractTheaters((Location) value);
            }

            public final Boolean extractTheaters(Location location) {
                storeTheaterNames(location.getTheaters());
                return Boolean.TRUE;
            }
        });
        return single;
    }

    public final Map getTheaterNames() {
        return this.theaterNames;
    }

    /**
     Groups the sessions by "businessDate|theaterId", from today on, sorted by date.
     Hidden sessions are left out unless they have rewards.
     **/
    public final LinkedHashMap groupSessions(List sessionList) {
        // Today is formatted once and parsed again for each date below, so both sides of the
        // comparison go through the same parser.
        String today = DateFormatter2.INSTANCE.todayString();
        Map sessionsByDate = new LinkedHashMap();

        for (Object element : (Iterable) sessionList) {
            String businessDate = ((Session) element).getBusinessDateClt();
            // Sessions with a null business date share the empty key; that key is dropped below if
            // parseDate returns null for it.
            if (businessDate == null) {
                businessDate = "";
            }

            List group = (List) sessionsByDate.get(businessDate);
            if (group == null) {
                group = new ArrayList();
                sessionsByDate.put(businessDate, group);
            }

            group.add(element);
        }

        Map upcomingDates = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) sessionsByDate.entrySet()) {
            DateFormatter2 formatter = DateFormatter2.INSTANCE;
            String key = (String) entry.getKey();
            if (key == null) {
                key = "";
            }

            Date sessionDate = formatter.parseDate(key);
            Date todayDate = formatter.parseDate(today);
            // Keeps today and later dates; a date that parseDate cannot read gives null and is
            // dropped along with its sessions.
            if (sessionDate != null && todayDate != null && sessionDate.compareTo(todayDate) >= 0) {
                upcomingDates.put(entry.getKey(), entry.getValue());
            }
        }

        // TreeMap orders the dates by string comparison, which matches chronological order only
        // when the date strings sort that way, as year-first formats do.
        Map sortedDates = new TreeMap(upcomingDates);
        LinkedHashMap result = new LinkedHashMap();

        for (Map.Entry entry : (Set<Map.Entry>) sortedDates.entrySet()) {
            String date = (String) entry.getKey();
            ArrayList visibleSessions = new ArrayList();

            for (Object element : (Iterable) entry.getValue()) {
                Session session = (Session) element;
                List attributes = session.getAttributes();
                if (attributes == null) {
                    attributes = CollectionsKt.emptyList();
                }

                boolean isHiddenOnly = this.hasHiddenAttribute(attributes);
                List rewards = (List) this.rewardsBySessionId.get(session.getSessionId());
                boolean hasRewards = rewards != null && !((Collection) rewards).isEmpty();
                // The condition reduces to isHiddenOnly && !hasRewards: a session with any Hidden
                // attribute is skipped unless it has at least one reward.
                if (isHiddenOnly && (!isHiddenOnly || !hasRewards)) {
                    continue;
                }

                visibleSessions.add(element);
            }

            // Groups the visible sessions by theater, keeping first-seen theater order within each
            // date; null theater ids share the empty key.
            Map sessionsByTheater = new LinkedHashMap();
            for (Object element : visibleSessions) {
                String theaterId = ((Session) element).getTheaterId();
                if (theaterId == null) {
                    theaterId = "";
                }

                List group = (List) sessionsByTheater.get(theaterId);
                if (group == null) {
                    group = new ArrayList();
                    sessionsByTheater.put(theaterId, group);
                }

                group.add(element);
            }

            for (Map.Entry theaterEntry : (Set<Map.Entry>) sessionsByTheater.entrySet()) {
                String theaterId = (String) theaterEntry.getKey();
                List list = this.toSessionKeys((List) theaterEntry.getValue());
                // Theaters whose sessions are all past or have PAST status are left out. Example:
                // date D with theater T1 (two upcoming sessions) and T2 (only finished ones)
                // yields one entry, "D|T1", mapped to two keys.
                if (!((Collection) list).isEmpty()) {
                    result.put(date + "|" + theaterId, list);
                }
            }
        }

        return result;
    }

    /**
     * Case-insensitive substring test on the attribute ids of the first stored session, so any id
     * containing AFA in any casing counts; an unknown id gives false.
     */
    public final boolean hasAfaAttribute(String sessionId) {
        List sessions = (List) this.sessionsById.get(sessionId);
        Session session = sessions != null ? (Session) sessions.get(0) : null;
        if (session != null) {
            List<String> attributes = session.getAttributes();
            if (attributes != null && !((Collection) attributes).isEmpty()) {
                for (String it : attributes) {
                    if (StringsKt.contains(it, "AFA", true)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Same rule as hasAfaAttribute, with DINNERMOVIE as the substring.
     */
    public final boolean hasDinnerMovieAttribute(String sessionId) {
        List sessions = (List) this.sessionsById.get(sessionId);
        Session session = sessions != null ? (Session) sessions.get(0) : null;
        if (session != null) {
            List<String> attributes = session.getAttributes();
            if (attributes != null && !((Collection) attributes).isEmpty()) {
                for (String it : attributes) {
                    if (StringsKt.contains(it, "DINNERMOVIE", true)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * True when any attribute id contains Hidden in any casing; an empty list gives false.
     * groupSessions uses this to skip sessions.
     */
    public final boolean hasHiddenAttribute(List attributes) {
        if (!((Collection) attributes).isEmpty()) {
            for (String attribute : (List<String>) attributes) {
                if (StringsKt.contains((CharSequence) attribute, (CharSequence) "Hidden", true)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Reads the flag from the first stored session; an unknown id gives false.
     */
    public final boolean isReservedSeating(String sessionId) {
        List sessions = (List) this.sessionsById.get(sessionId);
        boolean reserved = false;
        if (sessions != null) {
            Session session = (Session) sessions.get(0);
            if (session != null) {
                reserved = session.getReservedSeating();
            }
        }

        return reserved;
    }

    public final Single createLocationSingle(Location location) {
        // The work is deferred: persisting and writing the preferences happen on each
        // subscription, not when this method is called.
        Single single = Single.create(new SingleOnSubscribe() {
            @Override
            public void subscribe(SingleEmitter emitter) {
                // Persists first, then sets the flags. If persisting throws, Single.create reports
                // onError and the flag and timestamp stay unchanged, so the next load calls the
                // API again.
                persistance.persistMarketLocation(location);
                prefStorage.setBoolean(true, "market_location_cache_initialized");
                prefStorage.setLong(new Date().getTime(), "market_location_cache_time_stamp");
                emitter.onSuccess(location);
            }
        });
        return single;
    }

    /**
     * Called at the start of loadMarketData, before anything is loaded.
     */
    public final void clearSessionCaches() {
        this.sessionsCache.clear();
        this.dayCache.clear();
        this.filmCache.clear();
        this.showtimeCache.clear();
        this.filmFilterCache.clear();
    }

    /**
     * Deletes the persisted market data and clears both initialized flags, so the next
     * loadMarketLocation goes to the API.
     */
    public final void clearAll() {
        this.persistance.clearMarketData();
        this.resetCacheFlags();
    }

    public final void resetCacheFlags() {
        // The timestamp is left unchanged; a false flag alone forces the API path in
        // loadMarketLocation.
        this.prefStorage.setBoolean(false, "market_data_cache_initialized");
        this.prefStorage.setBoolean(false, "market_location_cache_initialized");
    }

    /**
     Stores the theater names by id, nearest first when the user's coordinates are known.
     **/
    public final void storeTheaterNames(List theaters) {
        Pair coords = this.prefStorage.getUserLocation();
        // Both coordinates must be non-null. When coords itself is null, the first check sees null
        // and hasCoords is false.
        boolean hasCoords = (coords != null ? (Double) coords.first : null) != null && coords.second != null;
        if (hasCoords) {
            for (Theater theater : (Iterable<Theater>) theaters) {
                Double latitude = theater.getLatitude();
                Double longitude = theater.getLongitude();
                // Theaters without coordinates keep whatever distance they already had and are
                // still sorted with the rest.
                if (latitude != null && longitude != null) {
                    double userLatitude = ((Number) coords.first).doubleValue();
                    double userLongitude = ((Number) coords.second).doubleValue();
                    theater.setDistanceInMiles(this.distanceInMiles(userLatitude, userLongitude, latitude, longitude));
                }
            }
        }

        // Uses a sorted copy when distances were computed; otherwise the caller's order is kept.
        List sortedTheaters = hasCoords ? (List) CollectionsKt.sortedWith((Iterable) theaters, new DistanceComparator()) : theaters;
        Iterable theaterIterable = (Iterable) sortedTheaters;
        // Sizes the map for the theater count with a floor of 16, so filling it does not trigger
        // rehashing.
        Map destination = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(theaterIterable, 10)), 16));

        for (Theater theater : (Iterable<Theater>) theaterIterable) {
            String id = theater.getId();
            // Null ids and names become empty strings. A theater whose id is already present
            // overwrites the earlier name but keeps the first position.
            if (id == null) {
                id = "";
            }

            String name = theater.getName();
            if (name == null) {
                name = "";
            }

            destination.put(id, name);
        }

        // Assigns a new map instead of mutating the old one, so a reader holding the old map keeps
        // a consistent snapshot.
        this.theaterNames = destination;
    }

    public final Single fetchMarketLocation(String marketSlug) {
        // Network path: unwraps the response to LocationResponse, then flatMaps into
        // createLocationSingle, so the location is persisted and the cache stamped before it is
        // emitted.
        Single single = this.apiService.getMarketInfo(marketSlug).map(LocationResponseMapper.INSTANCE).flatMap(new Function() {
            @Override
            public Object apply(Object value) {
                return this.extractLocation((LocationResponse) value);
            }

            public final SingleSource extractLocation(LocationResponse response) {
                return createLocationSingle(response.getLocation());
            }
        });
        return single;
    }

    public final Single loadMarketData(String marketSlug) {
        // The session caches are cleared as soon as this is called, before any subscription.
        this.clearSessionCaches();
        // Location loading is subscribed on the io scheduler. doOnSuccess runs on whatever thread
        // the upstream emits on, so subject observers should not assume the main thread.
        Single single = this.loadTheaters(marketSlug).subscribeOn(Schedulers.io()).doOnSuccess(new Consumer() {
            @Override
            public void accept(Object value) {
                this.onTheatersLoaded((Boolean) value);
            }

            public final void onTheatersLoaded(Boolean it) {
                // Builds one MarketDate per entry of marketDates and one MarketTheater per theater
                // name, in theaterNames order.
                Iterable dateStrings = (Iterable) getMarketDates();
                ArrayList<MarketDate> dates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dateStrings, 10));
                for (String date : (Iterable<String>) dateStrings) {
                    dates.add(new MarketDate(date));
                }

                Map names = getTheaterNames();
                ArrayList<MarketTheater> theaters = new ArrayList<>(names.size());
                for (Map.Entry entry : (Set<Map.Entry>) names.entrySet()) {
                    theaters.add(new MarketTheater((String) entry.getValue()));
                }

                // The snapshot is pushed only when showClosedModal returns true for the nearest
                // market slug; otherwise the Single still succeeds but nothing is emitted.
                if (remoteConfig.showClosedModal(prefStorage.getNearestMarketSlug(), null)) {
                    locationSubject.onNext(new Optional(new MarketData(dates, theaters, getMarketFilms())));
                }
            }
        });
        return single;
    }

    /**
     Emits the persisted market location and falls back to the API when reading it fails.
     **/
    public final Single fetchMarketInfoFallback(String marketSlug) {
        Single single = Single.create(new SingleOnSubscribe() {
            @Override
            public void subscribe(SingleEmitter it) {
                // Persistence is read on each subscription; an exception thrown here becomes
                // onError and triggers the recovery below.
                it.onSuccess(persistance.getMarketLocation());
            }
        }).onErrorResumeNext(new Function() {
            @Override
            public Object apply(Object value) {
                return this.recover((Throwable) value);
            }

            public final SingleSource recover(Throwable it) {
                // The recovery calls the API but, unlike fetchMarketLocation, neither persists the
                // result nor refreshes the timestamp.
                return apiService.getMarketInfo(marketSlug).map(LocationMapper.INSTANCE);
            }
        });
        return single;
    }

    /**
     * Returns session keys for one film, grouped by date and theater. All reads the precomputed
     * filmFilterCache entry. An attribute option keeps the film's sessions whose attribute ids
     * include that attribute's id. RewardsAvailable keeps sessions with at least one reward. Any
     * other option, or an unknown film slug, yields an empty map. Filtered results are recomputed
     * through groupSessions on every call and are not cached.
     */
    public final LinkedHashMap filterSessions(FilterOption filterOption, String filmSlug) {
        LinkedHashMap result;
        if (filterOption instanceof All) {
            result = (LinkedHashMap) this.filmFilterCache.get(filmSlug);
            if (result == null) {
                result = new LinkedHashMap();
            }
        } else if (filterOption instanceof SessionAttributeFilterOption) {
            SessionAttribute sessionAttribute = ((SessionAttributeFilterOption) filterOption).getSessionAttribute();
            List sessions = (List) this.sessionsByFilmSlug.get(filmSlug);
            List filtered;
            if (sessions != null) {
                filtered = new ArrayList();
                for (Object element : (Iterable) sessions) {
                    List<String> attributes = ((Session) element).getAttributes();
                    boolean matches;
                    if (attributes != null) {
                        matches = CollectionsKt.contains((Iterable) attributes, sessionAttribute.getId());
                    } else {
                        matches = false;
                    }

                    if (matches) {
                        filtered.add(element);
                    }
                }
            } else {
                filtered = CollectionsKt.emptyList();
            }

            result = this.groupSessions(filtered);
        } else if (filterOption instanceof RewardsAvailable) {
            List sessions = (List) this.sessionsByFilmSlug.get(filmSlug);
            List filtered;
            if (sessions != null) {
                filtered = new ArrayList();
                for (Object element : (Iterable) sessions) {
                    Session session = (Session) element;
                    List rewards = (List) this.rewardsBySessionId.get(session.getSessionId());
                    boolean hasRewards;
                    if (rewards != null) {
                        hasRewards = !((Collection) rewards).isEmpty();
                    } else {
                        hasRewards = false;
                    }

                    if (hasRewards) {
                        filtered.add(element);
                    }
                }
            } else {
                filtered = CollectionsKt.emptyList();
            }

            result = this.groupSessions(filtered);
        } else {
            result = new LinkedHashMap();
        }

        return result;
    }

    public final List getMarketDates() {
        return this.marketDates;
    }

    /**
     Haversine distance in miles.
     **/
    public final double distanceInMiles(double lat1, double lng1, double lat2, double lng2) {
        // Earth radius in miles, so the result is in miles. Example: one degree of latitude at
        // equal longitude gives c of about 0.017453 radians, which is about 69.1 miles.
        int earthRadius = 3961;
        double dLng = Math.toRadians(lng2 - lng1);
        double dLat = Math.toRadians(lat2 - lat1);
        double lat1Rad = Math.toRadians(lat1);
        double lat2Rad = Math.toRadians(lat2);
        double two = 2;
        double a = Math.pow(Math.sin(dLat / two), 2.0D) + Math.cos(lat1Rad) * Math.cos(lat2Rad) * Math.pow(Math.sin(dLng / two), 2.0D);
        // The atan2 form stays accurate for nearby points where a is close to zero; identical
        // points give 0.
        double c = two * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return earthRadius * c;
    }

    @Inject
    public MarketRepository(AlamoApiService apiService, AppPreferences prefStorage, Persistance persistance, RemoteConfig remoteConfig) {
        this.apiService = apiService;
        this.prefStorage = prefStorage;
        this.persistance = persistance;
        this.remoteConfig = remoteConfig;
        this.sessionsCache = new LinkedHashMap();
        this.theaterCache = new LinkedHashMap();
        this.showtimeCache = new LinkedHashMap();
        this.pendingSessions = new LinkedHashMap();
        this.dayCache = new LinkedHashMap();
        this.filmCache = new LinkedHashMap();
        this.filterCache = new LinkedHashMap();
        this.marketFilms = new ArrayList();
        this.sessionList = new ArrayList();
        this.theaterNames = MapsKt.emptyMap();
        this.marketDates = CollectionsKt.emptyList();
        this.sessionsById = MapsKt.emptyMap();
        this.sessionAttributes = new ArrayList();
        PublishSubject subject = PublishSubject.create();
        this.locationSubject = subject;
        this.pendingTheaters = new ArrayList();
        this.cachedDates = CollectionsKt.emptyList();
        this.sessionsByFilmSlug = MapsKt.emptyMap();
        this.filmFilterCache = new LinkedHashMap();
        this.badgeCache = new HashMap();
        this.rewardsBySessionId = new HashMap();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
