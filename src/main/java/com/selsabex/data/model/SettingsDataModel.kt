/*
 * Holds two mutable flags: whether a user is present and whether tickets are available.
 */
package com.selsabex.data.model

class SettingsDataModel(var isUserPresent: Boolean, var isTicketsAvailable: Boolean)
