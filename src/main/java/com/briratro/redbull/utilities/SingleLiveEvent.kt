/*
 * Wraps a value so that contentIfNotHandled returns it once and null after that, while peekContent
 * always returns it.
 */
package com.briratro.redbull.utilities

open class SingleLiveEvent<T>(private val content: T) {
    var hasBeenHandled = false
        private set
    val contentIfNotHandled: T? get() = if (hasBeenHandled) null else (true.also { hasBeenHandled = it }).let { content }
    fun peekContent(): T = content
}
