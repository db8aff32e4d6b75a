/*
 * Writes Timber log calls of INFO priority and above to a file through FileLogger. Each line holds
 * a timestamp, the priority name, the optional tag and the first stack frame outside this tree and
 * Timber. The write is launched as a coroutine, so log returns without waiting for it.
 */
package com.briratro.redbull.logging

import android.util.Log.ASSERT
import android.util.Log.DEBUG
import android.util.Log.ERROR
import android.util.Log.INFO
import android.util.Log.VERBOSE
import android.util.Log.WARN

import com.briratro.redbull.utilities.CoroutineContextProvider
import com.briratro.redbull.utilities.loggers.file.FileLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.joda.time.DateTime

import timber.log.Timber
import timber.log.Timber.Tree

class LoggingTree(
  private val fileLogger: FileLogger,
  coroutineContextProvider: CoroutineContextProvider) : Tree() {
  companion object {
    private const val LOG_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZZ"
    private const val MINIMUM_PRIORITY = INFO
  }

  private val coroutineScope = CoroutineScope(coroutineContextProvider.default)

  override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    // The timestamp is taken when log is called, not when the line is written.
    val formattedDate = DateTime.now().toString(LOG_TIME_FORMAT)

    val priorityString = when (priority) {
      VERBOSE -> "VERBOSE"
      DEBUG -> "DEBUG"
      INFO -> "INFO"
      WARN -> "WARN"
      ERROR -> "ERROR"
      ASSERT -> "ASSERT"
      else -> "UNKNOWN"
    }

    val formattedTag = if(tag == null) "" else "[$tag]"

    // This has to run before launch, because inside the coroutine the stack would no longer hold
    // the caller.
    val callStack = findCaller()

    coroutineScope.launch {
      // With tag Net at INFO, the line reads <time> [INFO][Net] - message
      // [com.example.Foo#bar:42]. A null tag drops the [Net] part.
      fileLogger.writeToLogFile("$formattedDate [$priorityString]$formattedTag - $message [$callStack]")
    }
  }

  override fun isLoggable(tag: String?, priority: Int): Boolean {
    // VERBOSE (2) and DEBUG (3) fall below INFO (4) and are filtered out, while WARN, ERROR and
    // ASSERT pass.
    return priority >= MINIMUM_PRIORITY
  }

  // Skips the logging frames (this tree and Timber) and keeps everything from the first outside caller on
  private fun findCaller(): String {
    val stackTraceElements = Throwable().stackTrace

    val paths = ArrayList<StackTraceElement>()
    var previousElementIsDelegate = false
    for (i in stackTraceElements.indices) {
      if (previousElementIsDelegate) {
        paths.add(stackTraceElements[i])
      } else if (stackTraceElements[i].className.contains(LoggingTree::class.java.name) || stackTraceElements[i].className.contains(Timber::class.java.name)) {
        continue
      } else {
        previousElementIsDelegate = true
        paths.add(stackTraceElements[i])
      }
    }

    val caller = paths.first()

    return "${caller.className}#${caller.methodName}:${caller.lineNumber}"
  }
}
