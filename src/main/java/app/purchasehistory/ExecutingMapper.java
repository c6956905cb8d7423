/*
 * Maps an executing flag to a visibility, VISIBLE for true and GONE for false; apply forwards to
 * apply2, which throws on a null flag.
 */
package app.purchasehistory;

import kotlin.jvm.internal.Intrinsics;

import com.selsabex.utils.binding.type.Visibility;

import io.reactivex.rxjava3.functions.Function;

public final class ExecutingMapper implements Function<Boolean, Visibility> {
    public static final ExecutingMapper INSTANCE = new ExecutingMapper();

    public Visibility apply(final Boolean executing) {
        return apply2(executing);
    }

    public Visibility apply2(final Boolean executing) {
        Intrinsics.checkNotNullParameter(executing, "executing");
        return executing.booleanValue() ? Visibility.VISIBLE : Visibility.GONE;
    }
}
