/*
 * Inverse of the empty-list mapper: VISIBLE when the purchase list has any item and GONE when it
 * is empty; apply forwards to apply2, which rejects null.
 */
package app.purchasehistory;

import kotlin.jvm.internal.Intrinsics;

import com.selsabex.data.model.Purchase;
import com.selsabex.utils.binding.type.Visibility;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class ListNotEmptyMapper implements Function<List<Purchase>, Visibility> {
    public static final ListNotEmptyMapper INSTANCE = new ListNotEmptyMapper();

    public Visibility apply(final List<Purchase> list) {
        return apply2(list);
    }

    public Visibility apply2(final List<Purchase> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return !list.isEmpty() ? Visibility.VISIBLE : Visibility.GONE;
    }
}
