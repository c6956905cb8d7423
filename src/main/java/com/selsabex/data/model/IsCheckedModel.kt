/*
 * Wraps any model with a mutable checked flag, so selection can change without changing the model.
 */
package com.selsabex.data.model

data class IsCheckedModel<T>
    (
     var isChecked: Boolean,
     val model: T
     )
