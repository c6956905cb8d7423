/*
 * Gives VISIBLE once a purchase list holds 30 or more items and GONE below that; 29 items give
 * GONE and 30 give VISIBLE.
 */
package app.purchasehistory;

import kotlin.jvm.internal.Intrinsics;

import com.selsabex.data.model.Purchase;
import com.selsabex.utils.binding.type.Visibility;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class ListSizeMapper implements Function<List<Purchase>, Visibility> {
    public static final ListSizeMapper INSTANCE = new ListSizeMapper();

    public Visibility apply(final List<Purchase> list) {
        return apply2(list);
    }

    public Visibility apply2(final List<Purchase> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return list.size() >= 30 ? Visibility.VISIBLE : Visibility.GONE;
    }
}
