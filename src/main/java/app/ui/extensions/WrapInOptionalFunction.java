package app.ui.extensions;

import Ca.p_2;

import io.reactivex.rxjava3.functions.Function;

import com.selsabex.utils.binding.type.Optional;

/**
 * Function that wraps each value in an [Optional].
 */
public final class WrapInOptionalFunction implements Function {
    /**
     * Stateless, so one shared instance serves every map call.
     */
    public static final WrapInOptionalFunction INSTANCE = new WrapInOptionalFunction();

    @Override
    public final Optional apply(Object it) {
        p_2.f(it, "it");
        return new Optional(it);
    }
}
