/*
 * Holds a start and end as longs for a request's window, built through a builder whose fields both
 * default to 0, so DEFAULT spans 0 to 0.
 */
package search.request;

public final class Window2 {
    public static final Window2 DEFAULT = builder().build();
    public final long end;
    public final long start;

    /**
     * Start comes first here, while the builder's setters take either order; nothing checks start
     * against end.
     */
    public Window2(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public static Builder builder() {
        return new Builder();
    }

    public long end() {
        return this.end;
    }

    public long start() {
        return this.start;
    }

    public static final class Builder {
        public long start = 0;
        public long end = 0;

        public Window2 build() {
            return new Window2(this.start, this.end);
        }

        public Builder end(long end) {
            this.end = end;
            return this;
        }

        public Builder start(long start) {
            this.start = start;
            return this;
        }
    }
}
