package com.selsabex.data.repository

import androidx.lifecycle.Observer

private class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T> {
        /**
         * Equality and hash follow the wrapped lambda, so two wrappers of one lambda match.
         */
        override fun equals(other: Any?): Boolean {
            if (other is FunctionObserver<*>) {
                return this.function == other.function
            }
            return false
        }

        override fun hashCode(): Int = function.hashCode()

        override fun onChanged(value: T?) {
            function(value)
        }
    }
