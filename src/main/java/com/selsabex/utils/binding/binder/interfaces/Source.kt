/*
 * Declares a type that exposes an RxJava Observable as its source stream.
 */
package com.selsabex.utils.binding.binder.interfaces

import io.reactivex.rxjava3.core.Observable

interface Source<SourceType> {
    val sourceFlow: Observable<*>
}
