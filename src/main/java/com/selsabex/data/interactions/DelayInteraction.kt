/*
 * Emits a single Unit once the given number of milliseconds has passed, using RxJava's delay.
 */
package com.selsabex.data.interactions

import com.selsabex.data.Interaction
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DelayInteraction @Inject constructor() :
  Interaction<Long, Unit>({ timeInMillis -> Observable.just(Unit).delay(timeInMillis, TimeUnit.MILLISECONDS) })
