package app.util;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;

public final class ObserveOnMainTransformer implements SingleTransformer {
    @Override
    public SingleSource a(Single single) {
        // Applies two scheduler operators to the single; the result type is unchanged.
        Single p = single.A(la.a_2.c()).t(N9.b_2.e());
        return p;
    }
}
