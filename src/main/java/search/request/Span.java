/*
 * Holds a start and end as longs, built through a builder where both default to 0, so DEFAULT
 * spans 0 to 0; Options carries one.
 */
package search.request;

public final class Span {
    public static final Span DEFAULT = builder().build();
    public final long end;
    public final long start;

    /**
     * No ordering is checked: start may exceed end, and either may be negative.
     */
    public Span(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public static Builder builder() {
        return new Builder();
    }

    public long start() {
        return this.start;
    }

    public long end() {
        return this.end;
    }

    public static final class Builder {
        public long start = 0;
        public long end = 0;

        public Span build() {
            return new Span(this.start, this.end);
        }

        public Builder start(long start) {
            this.start = start;
            return this;
        }

        public Builder end(long end) {
            this.end = end;
            return this;
        }
    }
}
