/*
 * Maps a logout response to Unit, ignoring every field it carries.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.LogoutResponse

import io.reactivex.rxjava3.functions.Function

private object SignOutUserCompletionHandler : Function<LogoutResponse, Unit> {
    override fun apply(t: LogoutResponse) {
        // No Op
    }
}
