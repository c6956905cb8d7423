package com.selsabex.utils.binding.type

/**
 * The visibility a binding gives a view: VISIBLE, INVISIBLE (keeps its space) or GONE.
 */
enum class Visibility {
    VISIBLE,
    INVISIBLE,
    GONE
}
