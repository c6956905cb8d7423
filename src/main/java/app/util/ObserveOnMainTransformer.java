package app.util;

import O9.i_2;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;

public final class ObserveOnMainTransformer implements SingleTransformer {
    @Override
    public SingleSource a(i_2 single) {
        // Applies two scheduler operators to the single; the result type is unchanged.
        i_2 p = single.A(la.a_2.c()).t(N9.b_2.e());
        return p;
    }
}
