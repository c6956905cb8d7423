package com.selsabex.data.model

/**
 * Envelope of the logout call; its contents are not read.
 */
class LogoutResponse
