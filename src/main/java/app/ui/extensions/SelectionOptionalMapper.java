package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

import com.selsabex.utils.binding.type.Optional;

/**
 * Function that maps a selection index to [Optional], where no selection (-1) is an empty [Optional].
 */
public final class SelectionOptionalMapper implements Function {
    public static final SelectionOptionalMapper INSTANCE = new SelectionOptionalMapper();

    public final Optional mapToOptional(Integer num) {
        Intrinsics.checkNotNullParameter(num, "it");
        // Only -1 maps to empty. Any other index, including other negatives, is wrapped.
        return num.intValue() != -1 ? new Optional(num) : new Optional();
    }

    @Override
    public Object apply(Object t) {
        // Input must be an Integer. Other types throw ClassCastException.
        return mapToOptional((Integer) t);
    }
}
