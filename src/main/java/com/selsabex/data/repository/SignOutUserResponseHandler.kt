/*
 * Discards a logout response, turning it into Unit so only the emission remains.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.LogoutResponse

import io.reactivex.rxjava3.functions.Function

private object SignOutUserResponseHandler : Function<LogoutResponse, Unit> {
    override fun apply(t: LogoutResponse) {
        // No Op
    }
}
