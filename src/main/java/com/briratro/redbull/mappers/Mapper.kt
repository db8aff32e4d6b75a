/*
 * Abstract one-way conversion from a source E into a target T.
 */
package com.briratro.redbull.mappers

abstract class Mapper<E, out T> {
    abstract fun mapFrom(from: E): T
}
