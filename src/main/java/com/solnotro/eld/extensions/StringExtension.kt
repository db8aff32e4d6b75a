package com.solnotro.eld.extensions

/**
 * Read as String.Empty, since it extends String's companion object.
 */
val String.Companion.Empty: String
    get() = ""
