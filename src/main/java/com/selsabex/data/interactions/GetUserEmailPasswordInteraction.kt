/*
 * Loads the user's email and password from the repository through an input-free Interaction typed
 * to produce UserData, converted with toObservable.
 */
package com.selsabex.data.interactions

import com.selsabex.data.Interaction
import com.selsabex.data.repository.Repository
import io.reactivex.rxjava3.core.Observable
import com.selsabex.data.UserData
import javax.inject.Inject

class GetUserEmailPasswordInteraction @Inject constructor(private val repository: Repository) :
    Interaction<Unit, UserData>({ repository.getEmailAndPassword().toObservable() })
