/*
 * Wraps a function as a LiveData Observer. Equality and hash follow the wrapped function, so two
 * adapters over one function compare equal.
 */
package com.briratro.redbull.viewmodel

import androidx.lifecycle.Observer

internal class ObserverAdapter(private val function: (Any?) -> Unit): Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return (other is ObserverAdapter && other.function == function)
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
