/*
 * Coroutine helpers: one runs a block after a delay on a given context, the other runs a callback
 * and logs a cancellation rather than rethrowing it.
 */
package com.briratro.redbull.utilities

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

fun launchWithDelay(context: CoroutineContext = Dispatchers.Default, delay: Long, block: () -> Unit) {
    GlobalScope.launch(context) {
        delay(delay)
        block()
    }
}

/**
 * Other exception types still propagate to the caller.
 */
fun launchWithCatchCancel(callback: () -> Unit) =
    try {
        callback()
    } catch (e: CancellationException) {
        Timber.e(e)
    }
