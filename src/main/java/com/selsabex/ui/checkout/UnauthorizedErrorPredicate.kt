/*
 * True only for a Retrofit HttpException with status 401; any other error, including other HTTP
 * codes, gives false.
 */
package com.selsabex.ui.checkout

import io.reactivex.rxjava3.functions.Function
import retrofit2.HttpException

internal object UnauthorizedErrorPredicate : Function<Throwable, Boolean> {
  override fun apply(it: Throwable): Boolean =
    it is HttpException && it.code() == 401
}
