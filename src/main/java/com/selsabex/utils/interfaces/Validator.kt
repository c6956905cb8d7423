/*
 * One email check whose input may be null; result is Boolean.
 */
package com.selsabex.utils.interfaces

interface Validator {
    fun isValidEmail(email: String?): Boolean
}
