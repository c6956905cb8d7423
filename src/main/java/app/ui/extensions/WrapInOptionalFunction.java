/*
 * A stateless RxJava mapping function, shared through INSTANCE, that wraps each value in a new
 * Optional; a null argument fails the null check.
 */
package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

import com.selsabex.utils.binding.type.Optional;

/**
 * Function that wraps each value in an [Optional].
 */
public final class WrapInOptionalFunction implements Function {
    public static final WrapInOptionalFunction INSTANCE = new WrapInOptionalFunction();

    @Override
    public final Optional apply(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new Optional(it);
    }
}
