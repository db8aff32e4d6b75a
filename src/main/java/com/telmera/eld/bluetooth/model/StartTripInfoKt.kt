/*
 * Generic null check, usable as a predicate on any value.
 */
@file:JvmName("StartTripInfoKt")

package com.telmera.eld.bluetooth.model

fun <T> isNotNull(input: T): Boolean = input != null
