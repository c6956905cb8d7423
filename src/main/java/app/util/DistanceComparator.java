/*
 * Orders Theater objects by distance in miles, nearest first, using Kotlin's compareValues, which
 * places a null distance before any number.
 */
package app.util;

import com.selsabex.data.model.Theater;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DistanceComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Theater) first).getDistanceInMiles(), ((Theater) second).getDistanceInMiles());
    }
}
