package com.solnotro.eld.extensions

/**
 * Read as String.empty, since it extends String's companion object.
 */
val String.Companion.empty: String
    get() = ""
