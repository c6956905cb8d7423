/*
 * Signs the current user out through the repository and adapts that call to an Observable; the
 * Unit input is not used.
 */
package com.selsabex.data.interactions

import com.selsabex.data.repository.Repository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import com.selsabex.data.Interaction

class SignOutInteraction @Inject constructor(
    private val repository: Repository
) : Interaction<Unit, Observable<*>>({
    repository.signOutUser()
        .toObservable()
})
