/*
 * Supplies the main, IO and default coroutine contexts through one injectable singleton; the open
 * members let a subclass swap them.
 */
package com.briratro.redbull.utilities

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

@Singleton
open class CoroutineContextProvider @Inject constructor() {
    open val main: CoroutineContext by lazy { Dispatchers.Main }
    open val io: CoroutineContext by lazy { Dispatchers.IO }
    open val default: CoroutineContext by lazy { Dispatchers.Default }
}
