package com.selsabex.utils.binding.binder.actions

import com.selsabex.utils.binding.binder.interfaces.Bindable

/**
 * A Bindable that hands each value it is given to [action].
 */
open class ActionBindable<Value>(private val action: (Value?) -> Unit) : Bindable<Value> {

    override fun onValueChanged(value: Value?) {
        action(value)
    }
}
