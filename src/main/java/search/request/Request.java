/*
 * Bundles a window, items, options and a label into a request built through a builder, and gets
 * its bytes by passing itself to k_2.a. The builder starts with null window and options, an empty
 * label and no items, which DEFAULT keeps.
 */
package search.request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import z5.k_2;

public final class Request {
    public static final Request DEFAULT = builder().build();
    public final List<Item> items;
    public final String label;
    public final Options options;
    public final Window2 window;

    public Request(Window2 window, List<Item> items, Options options, String label) {
        this.window = window;
        this.items = items;
        this.options = options;
        this.label = label;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String label() {
        return this.label;
    }

    public Options options() {
        return this.options;
    }

    public List<Item> items() {
        return this.items;
    }

    public Window2 window2() {
        return this.window;
    }

    public byte[] toBytes() {
        return k_2.a(this);
    }

    public static final class Builder {
        public Window2 window = null;
        public List<Item> items = new ArrayList();
        public Options options = null;
        public String label = "";

        /**
         * Appends to the list build() wraps; the item is not null-checked.
         */
        public Builder addItem(Item item) {
            this.items.add(item);
            return this;
        }

        public Request build() {
            // Items are a read-only view of the builder's list, not a copy: build after one
            // addItem, add another, and the built request's items() grows from 1 to 2.
            return new Request(this.window, Collections.unmodifiableList(this.items), this.options, this.label);
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        public Builder options(Options options) {
            this.options = options;
            return this;
        }

        public Builder window(Window2 window) {
            this.window = window;
            return this;
        }
    }
}
