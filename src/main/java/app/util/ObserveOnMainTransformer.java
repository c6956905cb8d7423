/*
 * Used with Single.compose, it makes the upstream subscribe on the IO scheduler and delivers its
 * success or error on the Android main thread.
 */
package app.util;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;

public final class ObserveOnMainTransformer<T> implements SingleTransformer<T, T> {
    @Override
    public SingleSource<T> apply(Single<T> single) {
        return single.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }
}
