/*
 * Enum pairing four status constants with lowercase name strings, Serializable for Java object
 * serialization.
 */
package com.selsabex.data.model.response

import java.io.Serializable

enum class DeleteAccountStatus(val statusName: String) : Serializable {
    COMPLETED("completed"),
    FAILED("failed"),
    SUBSCRIPTION("subscription"),
    UNAUTHORIZED("unauthorized");
}
