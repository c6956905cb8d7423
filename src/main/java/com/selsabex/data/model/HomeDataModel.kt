/*
 * The showtimeSuccess lambda is re-run on each call, while isTicketsAvailable is a plain mutable
 * flag.
 */
package com.selsabex.data.model

class HomeDataModel(
    var showtimeSuccess: () -> Boolean,
    var isTicketsAvailable: Boolean,
)
