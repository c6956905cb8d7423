/*
 * Maps a purchase list to VISIBLE when it is empty and to GONE otherwise; apply forwards to
 * apply2, which throws on a null list.
 */
package app.purchasehistory;

import kotlin.jvm.internal.Intrinsics;

import com.selsabex.data.model.Purchase;
import com.selsabex.utils.binding.type.Visibility;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class ListEmptyMapper implements Function<List<Purchase>, Visibility> {
    public static final ListEmptyMapper INSTANCE = new ListEmptyMapper();

    public Visibility apply(final List<Purchase> list) {
        return apply2(list);
    }

    public Visibility apply2(final List<Purchase> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return list.isEmpty() ? Visibility.VISIBLE : Visibility.GONE;
    }
}
