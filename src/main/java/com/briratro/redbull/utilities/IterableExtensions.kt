package com.briratro.redbull.utilities

/**
 * Keeps the order and duplicates of this. Cost is size of this times size of other.
 */
fun <T> Iterable<T>.intersectBy(other: Iterable<T>, selector: (T) -> Any?): List<T> {
    return filter { elem -> other.any { selector(elem) == selector(it) } }
}

/**
 * Combines this and [other], then drops the elements of this that match an element of [other] by [selector]
 */
fun <T> Iterable<T>.diffBy(other: Iterable<T>, selector: (T) -> Any?): List<T> {
    // minus() drops, from both halves, every element equal by equals() to one in the intersection.
    return (this + other) - intersectBy(other, selector)
}
