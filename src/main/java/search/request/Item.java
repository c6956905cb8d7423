/*
 * Pairs a name with a list of values; the builder starts from an empty name and empty list, as
 * DEFAULT shows.
 */
package search.request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Item {
    public static final Item DEFAULT = builder().build();
    public final String name;
    public final List values;

    /**
     * Stores the list as given; only build() wraps it.
     */
    public Item(String name, List values) {
        this.name = name;
        this.values = values;
    }

    public static Builder builder() {
        return new Builder();
    }

    public List values() {
        return this.values;
    }

    public String name() {
        return this.name;
    }

    public static final class Builder {
        public String name = "";
        public List values = new ArrayList();

        public Item build() {
            // Wraps the list in a read-only view, not a copy, so later changes to it show in built
            // items; a null list throws.
            return new Item(this.name, Collections.unmodifiableList(this.values));
        }

        public Builder values(List values) {
            this.values = values;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }
    }
}
