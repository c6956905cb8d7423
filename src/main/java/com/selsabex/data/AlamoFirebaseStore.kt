/*
 * Saves an emergency log as a new document in the Firestore collection emergency_logs and reports
 * the result of the write through a Single. Each log subtype is flattened into a map with string
 * keys, and its nested objects are turned into JSON by Gson.
 */
package com.selsabex.data

import com.selsabex.data.model.sealedclasses.EmergencyLog
import com.selsabex.data.model.sealedclasses.PaymentButtonDisabled
import com.selsabex.data.model.sealedclasses.BeldaVexInstallFailed
import com.selsabex.utils.interfaces.FirebaseStore
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single

class AlamoFirebaseStore : FirebaseStore {
    private val firebaseStore = FirebaseFirestore.getInstance()

    override fun storeEmergencyLog(log: EmergencyLog): Single<Unit> {
        // The lambda runs again for each subscription, so subscribing twice adds two documents;
        // the Single ends only when a Firestore success or failure listener fires.
        return Single.create<Unit> {
            val hashMap = when (log) {
                is BeldaVexInstallFailed -> hashMapOf<String, Any?>(
                    "type" to log.type,
                    "request" to Gson().toJson(log.request),
                    "error" to log.error.response()?.errorBody()?.string()
                )
                is PaymentButtonDisabled -> hashMapOf<String, Any?>(
                    "type" to log.type,
                    "checkoutResponse" to Gson().toJson(log.checkoutResponse)
                )
            }
            firebaseStore.collection("emergency_logs")
                .add(hashMap)
                .addOnSuccessListener { _ ->
                    it.onSuccess(Unit)
                }
                .addOnFailureListener { exception ->
                    it.onError(exception)
                }
        }
    }
}
