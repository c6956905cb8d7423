/*
 * Keeps decoders in named buckets and answers which decoders, or which resource classes, can turn
 * a given data class into a given resource class. Registration goes through append, which creates
 * the bucket and adds its name to bucketPriorityList on first use. Lookups walk the buckets in
 * that priority order, and the entries within a bucket in registration order.
 * setBucketPriorityList can reorder buckets later without losing their decoders, and every public
 * method locks the registry instance.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecoderRegistry {
    public final List bucketPriorityList = new ArrayList();
    public final Map decodersByBucket = new HashMap();

    public static class Entry {
        public final Class dataClass;
        public final ResourceDecoder decoder;
        public final Class resourceClass;

        public Entry(Class cls, Class cls2, ResourceDecoder resourceDecoder) {
            this.dataClass = cls;
            this.resourceClass = cls2;
            this.decoder = resourceDecoder;
        }

        /**
         * The entry's data class must be the requested data class or a supertype of it, while the
         * requested resource class must be a supertype of the entry's, so a request for Object
         * accepts any decoder whose data class fits.
         */
        public boolean handles(Class cls, Class cls2) {
            return this.dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(this.resourceClass);
        }
    }

    public synchronized <T, R> void add2(String str, ResourceDecoder<T, R> resourceDecoder, Class<T> cls, Class<R> cls2) {
        append(str).add(new Entry(cls, cls2, resourceDecoder));
    }

    /**
     * Returns the bucket's live list, so adding to it registers a decoder.
     */
    public final synchronized List append(String str) {
        List list;
        if (!this.bucketPriorityList.contains(str)) {
            this.bucketPriorityList.add(str);
        }
        list = (List) this.decodersByBucket.get(str);
        if (list == null) {
            list = new ArrayList();
            this.decodersByBucket.put(str, list);
        }
        return list;
    }

    public synchronized <T, R> List<ResourceDecoder<T, R>> getDecoders(Class<T> cls, Class<R> cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (String str : (List<String>) this.bucketPriorityList) {
            List<Entry> list = (List) this.decodersByBucket.get(str);
            // A bucket named in the priority list may have no decoders yet.
            if (list != null) {
                for (Entry entry : list) {
                    if (entry.handles(cls, cls2)) {
                        arrayList.add(entry.decoder);
                    }
                }
            }
        }
        return arrayList;
    }

    public synchronized <T, R> List<Class<R>> getResourceClasses(Class<T> cls, Class<R> cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (String str : (List<String>) this.bucketPriorityList) {
            List<Entry> list = (List) this.decodersByBucket.get(str);
            if (list != null) {
                for (Entry entry : list) {
                    // Each resource class appears once, at the position of its first matching
                    // entry.
                    if (entry.handles(cls, cls2) && !arrayList.contains(entry.resourceClass)) {
                        arrayList.add(entry.resourceClass);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Named buckets come first in the given order, then previously known buckets that were not
     * named, in their old order; for example, [a, b, c] reordered with [c, x] becomes [c, x, a,
     * b]. Duplicates in the argument are kept.
     */
    public synchronized void setBucketPriorityList(List<String> list) {
        ArrayList<String> previousBuckets = new ArrayList<String>(this.bucketPriorityList);
        this.bucketPriorityList.clear();
        for (String bucket : list) {
            this.bucketPriorityList.add(bucket);
        }
        for (String bucket : previousBuckets) {
            if (!list.contains(bucket)) {
                this.bucketPriorityList.add(bucket);
            }
        }
    }
}
