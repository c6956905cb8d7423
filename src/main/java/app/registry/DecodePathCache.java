/*
 * Caches lists under a key made of three classes, with every map access synchronized on the map
 * itself. get borrows the one reusable MultiClassKey held in keyRef, refills it with the requested
 * classes, looks it up and then hands it back, so most lookups build no new key.
 */
package app.registry;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

public class DecodePathCache {
    public final AtomicReference keyRef = new AtomicReference();
    public final androidx.collection.ArrayMap cache = new androidx.collection.ArrayMap();

    public <Data, TResource, Transcode> List get(Class<Data> cls, Class<TResource> cls2, Class<Transcode> cls3) {
        List list;
        MultiClassKey andSet = (MultiClassKey) this.keyRef.getAndSet(null);
        if (andSet == null) {
            andSet = new MultiClassKey(cls, cls2, cls3);
        } else {
            andSet.set(cls, cls2, cls3);
        }
        synchronized (this.cache) {
            list = (List) this.cache.get(andSet);
        }
        this.keyRef.set(andSet);
        return list;
    }

    public void put(Class cls, Class cls2, Class cls3, List list) {
        synchronized (this.cache) {
            // A new key is stored here because the borrowed key in keyRef is refilled on every
            // get.
            this.cache.put(new MultiClassKey(cls, cls2, cls3), list);
        }
    }
}
