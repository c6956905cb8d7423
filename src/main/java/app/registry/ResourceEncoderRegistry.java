/*
 * Maps resource classes to resource encoders and returns the first one, in registration order,
 * whose class is the requested class or a supertype; both methods lock the registry.
 */
package app.registry;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {
    public final List encoders = new ArrayList();

    public static final class Entry {
        public final ResourceEncoder encoder;
        public final Class resourceClass;

        public Entry(Class cls, ResourceEncoder resourceEncoder) {
            this.resourceClass = cls;
            this.encoder = resourceEncoder;
        }

        public boolean handles(Class cls) {
            return this.resourceClass.isAssignableFrom(cls);
        }
    }

    public synchronized <Z> void add(Class<Z> resourceClass, ResourceEncoder<Z> resourceEncoder) {
        this.encoders.add(new Entry(resourceClass, resourceEncoder));
    }

    public synchronized <Z> ResourceEncoder<Z> getEncoder(Class<Z> cls) {
        // Walks by index over a size read once; both reads happen under the same lock that add
        // takes.
        int size = this.encoders.size();
        for (int i = 0; i < size; i++) {
            Entry entry = (Entry) this.encoders.get(i);
            if (entry.handles(cls)) {
                return entry.encoder;
            }
        }
        // An empty registry, or no matching entry, gives null.
        return null;
    }
}
