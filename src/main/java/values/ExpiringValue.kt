package values

/** A cache entry that stays valid until [expiresAt] (a time in milliseconds). */
class ExpiringValue(val expiresAt: Long)
