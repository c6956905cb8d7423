/*
 * Picks a BaseUrl from candidates while honouring timed exclusions. filterExcluded first purges
 * expired exclusions, then drops any entry whose serviceLocation or priority is still excluded.
 * select sorts what remains by priority and then serviceLocation, and only the entries sharing the
 * lowest priority compete. A single such entry is returned outright; when there are several, one
 * is picked by weight and the pick is cached per group. exclude sets end times against
 * SystemClock.elapsedRealtime, and reset clears exclusions and cache together.
 */
package app.dash;

import android.os.SystemClock;
import android.util.Pair;

import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import androidx.media3.exoplayer.dash.manifest.BaseUrl;
import androidx.media3.common.util.Util;

/**
 * Keeps timed exclusions and picks one of the remaining entries, weighted by {@code weight}.
 */
public final class ExcludingWeightedSelector {
    public final Random random;
    /**
     * Keyed by each entry's serviceLocation. Each value is the elapsedRealtime millisecond at which that
     * exclusion ends.
     */
    public final Map<Object, Long> excludedGroups;
    /**
     * Keyed by each entry's priority, with the same expiry scheme. Integer.MIN_VALUE is never stored
     * here.
     */
    public final Map<Object, Long> excludedTracks;

    /**
     * Remembers the pick for each leading group of (serviceLocation, weight) pairs, so the same group gets the same
     * entry until reset. A changed weight makes a new key and a fresh pick.
     */
    public final Map<List<Pair<Object, Integer>>, BaseUrl> selectionCache =
       new HashMap<>();

    public ExcludingWeightedSelector() {
        this(new Random());
    }

    /**
     * Taking the Random as an argument lets a seeded instance make the weighted picks repeatable.
     */
    public ExcludingWeightedSelector(Random random) {
        this.random = random;
        excludedGroups = new HashMap<>();
        excludedTracks = new HashMap<>();
    }

    public BaseUrl select(List<BaseUrl> candidates) {
        candidates = filterExcluded(candidates);
        // Returns null when the list is empty or every candidate is excluded.
        if (candidates.size() < 2)
            return Iterables.getFirst(candidates, null);

        // The serviceLocation tie-break fixes the order within a group, so the cache key does not
        // depend on the order of the input list.
        Collections.sort(candidates, (t1, t2) -> compareCandidates(t1, t2));

        // Collect the leading entries that share the first entry's value of c.
        List<Pair<Object, Integer>> group = new ArrayList<>();
        int lastGroupId = candidates.get(0).priority;
        for (int i = 0; i < candidates.size(); i++) {
            BaseUrl track = candidates.get(i);
            if (lastGroupId == track.priority) {
                group.add(new Pair<>(track.serviceLocation, track.weight));
                continue;
            }

            // Example: priorities {1, 2, 2} stop here with one entry and return it without
            // caching. Priorities {1, 1, 2} break with two entries. If all priorities are equal,
            // the loop finishes with the whole list as the group.
            if (group.size() == 1)
                return candidates.get(0);
            break;
        }

        // Excluding a group member changes the key and forces a fresh pick. Once that exclusion
        // expires the old key is rebuilt, and its earlier pick comes back.
        BaseUrl selected = selectionCache.get(group);
        if (selected == null) {
            selected = pickWeighted(candidates.subList(0, group.size()));
            selectionCache.put(group, selected);
        }

        return selected;
    }

    public void exclude(BaseUrl track, long durationMs) {
        long deletionTimeMs = SystemClock.elapsedRealtime() + durationMs;
        // Keeps the later of the old and new end times, so a short exclusion never cuts a longer
        // one short.
        putMaxExpiry(track.serviceLocation, deletionTimeMs, excludedGroups);
        if (track.priority != Integer.MIN_VALUE)
            putMaxExpiry(track.priority, deletionTimeMs, excludedTracks);
    }

    public int countAvailableIds(List<BaseUrl> all) {
        Set<Integer> distinctIds = new HashSet<>();
        // Also purges expired exclusions from both maps, as every filterExcluded call does.
        all = filterExcluded(all);
        for (int i = 0; i < all.size(); i++)
            distinctIds.add(all.get(i).priority);
        return distinctIds.size();
    }

    public void reset() {
        excludedGroups.clear();
        excludedTracks.clear();
        selectionCache.clear();
    }

    public final List<BaseUrl> filterExcluded(List<BaseUrl> candidates) {
        long nowMs = SystemClock.elapsedRealtime();
        removeExpired(nowMs, excludedGroups);
        removeExpired(nowMs, excludedTracks);
        // Builds a new list, so the sort in select never reorders the caller's list.
        List<BaseUrl> filtered = new ArrayList<>();
        for (int i = 0; i < candidates.size(); i++) {
            BaseUrl candidate = candidates.get(i);
            if (excludedGroups.containsKey(candidate.serviceLocation)
                    || excludedTracks.containsKey(candidate.priority))
                continue;
            filtered.add(candidate);
        }
        return filtered;
    }

    public final BaseUrl pickWeighted(List<BaseUrl> tracks) {
        int totalWeight = 0;
        for (int i = 0; i < tracks.size(); i++)
            totalWeight += tracks.get(i).weight;

        // The weights must sum to more than 0, because Random.nextInt rejects other bounds.
        // Example: weights {1, 3} give a total of 4; a pick of 0 returns the first entry, and
        // picks 1 to 3 return the second.
        int pick = random.nextInt(totalWeight);
        int current = 0;
        for (int i = 0; i < tracks.size(); i++) {
            BaseUrl track = tracks.get(i);
            current += track.weight;
            if (pick < current)
                return track;
        }

        return Iterables.getLast(tracks);
    }

    public static int compareCandidates(BaseUrl s1, BaseUrl s2) {
        int groupComp = Integer.compare(s1.priority, s2.priority);
        return groupComp == 0 ? s1.serviceLocation.compareTo(s2.serviceLocation) : groupComp;
    }

    public static void putMaxExpiry(Object key, long expiry, Map<Object, Long> map) {
        long storedExpiry = expiry;
        if (map.containsKey(key))
            storedExpiry = Math.max(expiry, (Long) Util.castNonNull(map.get(key)));
        map.put(key, storedExpiry);
    }

    public static void removeExpired(long currentTimeMs, Map<Object, Long> expiryTimeMap) {
        List<Object> expiredKeys = new ArrayList<>();
        for (Map.Entry<Object, Long> entry : expiryTimeMap.entrySet()) {
            // An entry whose end time equals now already counts as expired. Keys are gathered
            // first so the map is not changed while it is being iterated.
            if (entry.getValue() <= currentTimeMs)
                expiredKeys.add(entry.getKey());
        }
        for (int i = 0; i < expiredKeys.size(); i++)
            expiryTimeMap.remove(expiredKeys.get(i));
    }

    /**
     * Counts distinct priorities without checking exclusions, unlike countAvailableIds.
     */
    public static int countDistinctIds(List<BaseUrl> tracks) {
        Set<Object> distinct = new HashSet<>();
        for (int i = 0; i < tracks.size(); i++)
            distinct.add(tracks.get(i).priority);
        return distinct.size();
    }

}
