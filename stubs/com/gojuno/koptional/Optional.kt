// Stand-in for koptional (com.gojuno.koptional, not served): Optional, Some, None, toOptional, toNullable,
// written from its callers.
package com.gojuno.koptional

/** A value that may be absent, for streams (RxJava) that can't carry null. */
sealed class Optional<out T : Any> {
    /** The value of a [Some], null for [None]. */
    abstract fun toNullable(): T?
}

data class Some<out T : Any>(val value: T) : Optional<T>() {
    override fun toNullable(): T = value
}

object None : Optional<Nothing>() {
    override fun toNullable(): Nothing? = null

    override fun toString() = "None"
}

/** [Some] of this value, or [None] for null. */
fun <T : Any> T?.toOptional(): Optional<T> = if (this == null) None else Some(this)
