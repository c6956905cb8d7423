/*
 * Wraps an inner value obtained from f1(): V0, W0, U0, X0 and v are answered by that value, while
 * refinement passes it through the refiner's h_5 and lets h1 build a new l_2 around the result.
 */
package Eb

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.checker.c_2

// Forwards everything to the type returned by f1()
abstract class l_2 : B_2() {
    abstract fun f1(): B_2
    abstract fun h1(type: B_2): l_2
    override fun V0(): kotlin.reflect.jvm.internal.impl.types.l_2 = f1().V0()
    override fun W0(): TypeConstructor = f1().W0()
    override fun U0(): List<TypeProjection> = f1().U0()
    override fun X0(): Boolean = f1().X0()
    override fun v(): MemberScope = f1().v()
    override fun b1(kotlinTypeRefiner: c_2): Q_2 = Y0(kotlinTypeRefiner)
    /**
     * The cast throws ClassCastException if h_5 returns anything that is not a B_2.
     */
    override fun Y0(kotlinTypeRefiner: c_2): B_2 = h1(
        kotlinTypeRefiner.h_5(f1()) as B_2
    )
}
