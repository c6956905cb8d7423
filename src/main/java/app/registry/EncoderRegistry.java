/*
 * Holds encoders with the data class each accepts and returns the first registered one whose class
 * is the requested class or a supertype, or null when none matches; registration order decides
 * between matches, and both methods lock the registry.
 */
package app.registry;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
    public final List encoders = new ArrayList();

    public static final class Entry {
        public final Encoder encoder;
        public final Class dataClass;

        public Entry(Class cls, Encoder encoder) {
            this.dataClass = cls;
            this.encoder = encoder;
        }

        public boolean handles(Class cls) {
            return this.dataClass.isAssignableFrom(cls);
        }
    }

    public synchronized <T> void add(Class<T> cls, Encoder<T> encoder) {
        this.encoders.add(new Entry(cls, encoder));
    }

    public synchronized <T> Encoder<T> getEncoder(Class<T> cls) {
        for (Entry entry : (List<Entry>) this.encoders) {
            if (entry.handles(cls)) {
                return entry.encoder;
            }
        }
        return null;
    }
}
