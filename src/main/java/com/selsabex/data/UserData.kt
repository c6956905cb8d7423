/*
 * Holds an email and a password as one immutable value, with data-class equality and copy.
 */
package com.selsabex.data

data class UserData(val email: String, val password: String)
