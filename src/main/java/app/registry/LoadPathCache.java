/*
 * Caches load paths under a key of three classes and remembers misses by storing EMPTY_PATH. As a
 * result, get returns null for a triple never stored and EMPTY_PATH for one stored with null, and
 * isEmptyPath tells the two apart. Map access is synchronized on the map, and lookups borrow the
 * single reusable key in keyRef through getKey and return it afterwards.
 */
package app.registry;

import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {
    // Cached in place of a missing load path, so a miss is remembered too.
    public static final LoadPath EMPTY_PATH;
    public final androidx.collection.ArrayMap cache = new androidx.collection.ArrayMap();
    public final AtomicReference keyRef = new AtomicReference();

    static {
        Class<Object> cls = Object.class;
        // Every class argument is Object, and the one decode path has no decoders.
        EMPTY_PATH = new LoadPath(cls, cls, cls, Collections.singletonList(new com.bumptech.glide.load.engine.DecodePath(cls, cls, cls, Collections.emptyList(), new com.bumptech.glide.load.resource.transcode.UnitTranscoder(), null)), null);
    }

    public <Data, TResource, Transcode> LoadPath get(Class<Data> cls, Class<TResource> cls2, Class<Transcode> cls3) {
        LoadPath result;
        com.bumptech.glide.util.MultiClassKey key = getKey(cls, cls2, cls3);
        synchronized (this.cache) {
            result = (LoadPath) this.cache.get(key);
        }
        // Handing the key back lets the next lookup reuse it; a caller that finds keyRef empty in
        // the meantime builds its own key.
        this.keyRef.set(key);
        return result;
    }

    public final com.bumptech.glide.util.MultiClassKey getKey(Class cls, Class cls2, Class cls3) {
        com.bumptech.glide.util.MultiClassKey andSet = (com.bumptech.glide.util.MultiClassKey) this.keyRef.getAndSet(null);
        if (andSet == null) {
            andSet = new com.bumptech.glide.util.MultiClassKey();
        }
        andSet.set(cls, cls2, cls3);
        return andSet;
    }

    public boolean isEmptyPath(LoadPath loadPath) {
        return EMPTY_PATH.equals(loadPath);
    }

    public void put(Class cls, Class cls2, Class cls3, LoadPath loadPath) {
        synchronized (this.cache) {
            androidx.collection.ArrayMap map = this.cache;
            // A fresh key is used because the borrowed one is overwritten by later lookups.
            com.bumptech.glide.util.MultiClassKey key = new com.bumptech.glide.util.MultiClassKey(cls, cls2, cls3);
            LoadPath value = EMPTY_PATH;
            if (loadPath != null) {
                value = loadPath;
            }
            map.put(key, value);
        }
    }
}
