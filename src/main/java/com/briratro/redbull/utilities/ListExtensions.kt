package com.briratro.redbull.utilities

import kotlin.math.max
import kotlin.math.min

/**
 * Returns a view of the portion of this list between the specified [fromIndex] and
 * [toIndex], both **inclusive**.
 */
fun <T> List<T>.subListInclusive(fromIndex: Int, toIndex: Int): List<T> {
    // Out-of-range bounds are clamped. E.g. size 5 with (-2, 10) gives indices 0..4.
    val from = max(fromIndex, 0)
    val to = min(toIndex, lastIndex) + 1
    // A start past the end gives an empty list. The result is a view backed by this list.
    return if (from > to) emptyList() else subList(from, to)
}

/**
 * Returns a view of the portion of this list between the specified [fromIndex] and
 * [toIndex], both **exclusive**.
 */
fun <T> List<T>.subListExclusive(fromIndex: Int, toIndex: Int): List<T> {
    // E.g. (1, 3) yields only index 2.
    return subListInclusive(fromIndex + 1, toIndex - 1)
}
