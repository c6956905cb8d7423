/*
 * Keeps a window of weighted float samples whose total weight is capped at maxWeight, trimming the
 * oldest as new ones arrive, and answers weighted percentile queries. The list is sorted lazily:
 * add needs insertion order, percentile needs value order, and sortState lets repeated calls of
 * one kind skip sorting. Up to five removed samples are pooled for reuse.
 */
package app.stats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class WeightedPercentile {
    public static final Comparator INDEX_ORDER = (first, second) -> {
        return ((Sample) first).index - ((Sample) second).index;
    };
    public static final Comparator VALUE_ORDER = (first, second) -> {
        return Float.compare(((Sample) first).value, ((Sample) second).value);
    };
    public int nextIndex;
    /**
     * Holds at most five recycled samples; poolSize counts the used slots from the front.
     */
    public final Sample[] pool;
    public int poolSize;
    public final ArrayList samples;
    // -1: unsorted, 0: sorted by value, 1: sorted by insertion index
    public int sortState;
    public final int maxWeight;
    public int totalWeight;

    public static class Sample {
        public float value;
        public int weight;
        public int index;

        private Sample() {
        }
    }

    public WeightedPercentile(int maxWeight) {
        this.maxWeight = maxWeight;
        this.pool = new Sample[5];
        this.samples = new ArrayList();
        this.sortState = -1;
    }

    public final void sortByIndex() {
        if (this.sortState != 1) {
            Collections.sort(this.samples, INDEX_ORDER);
            this.sortState = 1;
        }
    }

    public final void sortByValue() {
        if (this.sortState != 0) {
            Collections.sort(this.samples, VALUE_ORDER);
            this.sortState = 0;
        }
    }

    public void add(int weight, float value) {
        Sample sample;
        // Insertion order puts the oldest sample at index 0 for the trimming loop below.
        sortByIndex();
        int size = this.poolSize;
        if (size > 0) {
            Sample[] pooled = this.pool;
            int last = size - 1;
            this.poolSize = last;
            sample = pooled[last];
        } else {
            sample = new Sample();
        }
        int index = this.nextIndex;
        this.nextIndex = index + 1;
        sample.index = index;
        sample.weight = weight;
        sample.value = value;
        this.samples.add(sample);
        this.totalWeight += weight;
        // Trim the oldest samples until the total weight fits within maxWeight.
        while (true) {
            int total = this.totalWeight;
            int max = this.maxWeight;
            if (total > max) {
                int excess = total - max;
                Sample oldest = (Sample) this.samples.get(0);
                int oldestWeight = oldest.weight;
                // E.g. maxWeight 10, total 13, oldest weight 2: it is removed, leaving 11; then a
                // next oldest of weight 4 is cut to 3, leaving 10.
                if (oldestWeight <= excess) {
                    this.totalWeight -= oldestWeight;
                    this.samples.remove(0);
                    int pooledCount = this.poolSize;
                    if (pooledCount < 5) {
                        Sample[] pooled = this.pool;
                        this.poolSize = pooledCount + 1;
                        pooled[pooledCount] = oldest;
                    }
                } else {
                    oldest.weight = oldestWeight - excess;
                    this.totalWeight -= excess;
                }
            } else {
                return;
            }
        }
    }

    public float percentile(float fraction) {
        int i = 0;
        sortByValue();
        // Returns the first value, ascending, whose cumulative weight reaches the target, e.g.
        // weights 2, 3, 5 and fraction 0.5 give target 5, met at the second sample.
        float target = this.totalWeight * fraction;
        int cumulative = 0;
        while (i < this.samples.size()) {
            Sample sample = (Sample) this.samples.get(i);
            cumulative += sample.weight;
            if (cumulative >= target) {
                return sample.value;
            }
            i++;
        }
        // Reached when no sample meets the target, as with a fraction above 1; an empty window
        // gives NaN.
        return this.samples.isEmpty() ? Float.NaN : ((Sample) this.samples.get(this.samples.size() - 1)).value;
    }

    /**
     * The pool is left as is; cleared samples are not added to it.
     */
    public void reset() {
        this.samples.clear();
        this.sortState = -1;
        this.nextIndex = 0;
        this.totalWeight = 0;
    }
}
