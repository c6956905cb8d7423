/*
 * Wraps an optional span; the builder's span starts null, so DEFAULT and options built without
 * span() hold null.
 */
package search.request;

public final class Options {
    public static final Options DEFAULT = builder().build();
    public final Span span;

    public Options(Span span) {
        this.span = span;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Can return null, so callers must check before use.
     */
    public Span span() {
        return this.span;
    }

    public static final class Builder {
        public Span span = null;

        public Options build() {
            return new Options(this.span);
        }

        public Builder span(Span span) {
            this.span = span;
            return this;
        }
    }
}
