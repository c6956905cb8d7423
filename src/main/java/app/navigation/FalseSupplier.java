package app.navigation;

import Ca.q_2;

import kotlin.jvm.functions.Function0;

public final class FalseSupplier extends q_2 implements Function0 {
    /**
     * One shared instance is enough because b() holds no state.
     */
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    public FalseSupplier() {
        super(0);
    }

    @Override
    public final Boolean b() {
        return Boolean.FALSE;
    }
}
