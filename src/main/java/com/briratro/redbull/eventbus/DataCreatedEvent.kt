package com.briratro.redbull.eventbus

/**
 * Wraps one value of any type T; equal when the values are equal.
 */
data class DataCreatedEvent<T>(val data: T)
