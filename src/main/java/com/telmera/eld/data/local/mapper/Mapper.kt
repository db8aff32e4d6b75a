/*
 * Declares paired conversions between a type A and its stored form B.
 */
package com.telmera.eld.data.local.mapper

interface Mapper<A, B> {
    fun toDomain(model: B): A
    fun toLocal(model: A): B
}
