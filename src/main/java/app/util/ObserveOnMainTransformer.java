package app.util;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;

public final class ObserveOnMainTransformer implements SingleTransformer {
    @Override
    public SingleSource apply(Single single) {
        // Applies two scheduler operators to the single; the result type is unchanged.
        Single p = single.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        return p;
    }
}
