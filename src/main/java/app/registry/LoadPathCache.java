package app.registry;

import com.bumptech.glide.load.engine.i_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {
    // Cached in place of a missing load path, so a miss is remembered too.
    public static final i_2 EMPTY_PATH;
    public final u.a_2 cache = new u.a_2();
    /**
     * Holds one reusable key. getKey takes it with getAndSet(null), so two threads never mutate
     * the same key, and get puts it back after the lookup.
     */
    public final AtomicReference keyRef = new AtomicReference();

    static {
        Class<Object> cls = Object.class;
        EMPTY_PATH = new i_2(cls, cls, cls, Collections.singletonList(new com.bumptech.glide.load.engine.e_2(cls, cls, cls, Collections.emptyList(), new g5.f_2(), null)), null);
    }

    public <Data, TResource, Transcode> i_2 get(Class<Data> cls, Class<TResource> cls2, Class<Transcode> cls3) {
        i_2 result;
        n5.i_2 key = getKey(cls, cls2, cls3);
        synchronized (this.cache) {
            // Null means the path was never cached; EMPTY_PATH means a cached miss, which
            // isEmptyPath detects.
            result = (i_2) this.cache.get(key);
        }
        this.keyRef.set(key);
        return result;
    }

    public final n5.i_2 getKey(Class cls, Class cls2, Class cls3) {
        n5.i_2 andSet = (n5.i_2) this.keyRef.getAndSet(null);
        if (andSet == null) {
            andSet = new n5.i_2();
        }
        andSet.a(cls, cls2, cls3);
        return andSet;
    }

    public boolean isEmptyPath(i_2 loadPath) {
        return EMPTY_PATH.equals(loadPath);
    }

    public void put(Class cls, Class cls2, Class cls3, i_2 loadPath) {
        synchronized (this.cache) {
            u.a_2 map = this.cache;
            // A fresh key is stored, because the pooled key is mutated on reuse and a map key must
            // not change.
            n5.i_2 key = new n5.i_2(cls, cls2, cls3);
            i_2 value = EMPTY_PATH;
            if (loadPath != null) {
                value = loadPath;
            }
            map.put(key, value);
        }
    }
}
