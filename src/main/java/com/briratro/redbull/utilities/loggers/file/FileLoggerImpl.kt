/*
 * Appends log lines to today's log file and deletes old log files, passing both kinds of work
 * through a channel that one coroutine on the IO context drains in order. writeToLogFile hands a
 * Write to that consumer, which then runs writeLog; a Clean would be run by cleanLogs. A mutex
 * guards the shared BufferedWriter, so closeWriter cannot close it in the middle of a write.
 * Failures are reported to analytics rather than thrown, and while paused, writes are dropped and
 * reported.
 */
package com.briratro.redbull.utilities.loggers.file

import com.briratro.redbull.utilities.AnalyticsUtils
import com.briratro.redbull.utilities.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Central Implementation of File Logger. It has channels to force work on sequential threading behavior
 */
class FileLoggerImpl(
    private val logsFileProvider: LogsFileProvider,
    private val coroutineContextProvider: CoroutineContextProvider
) : FileLogger {

    /**
     * Rendezvous channel with no buffer: send suspends until the consumer loop receives the
     * operation.
     */
    private val loggerChannel: Channel<Operation> = Channel()
    private val coroutineScope = CoroutineScope(coroutineContextProvider.io)
    /**
     * Set by pause and resume from any caller and read inside writeLog, hence atomic.
     */
    private var paused: AtomicBoolean = AtomicBoolean(false)
    /**
     * Shared writer, read and replaced only while holding writerMutex.
     */
    private var bufferWriter: BufferedWriter? = null
    private val writerMutex = Mutex()

    init {
        coroutineScope.launch {
            // Operations are handled one at a time, so a Clean never overlaps a Write that was
            // sent earlier.
            for (operation in loggerChannel) {
                when (operation) {
                    is Operation.Write -> writeLog(operation.logContent)
                    is Operation.Clean -> cleanLogs(operation.listFiles)
                }
            }
        }
    }

    override suspend fun writeToLogFile(logContent: String) {
        loggerChannel.send(Operation.Write(logContent))
    }

    override fun closeWriter() {
        // Asynchronous: this returns before the writer is actually closed.
        coroutineScope.launch {
            closeBufferWriter()
        }
    }

    override fun pause() {
        Timber.i("File Logger paused")
        paused.set(true)
    }

    override fun resume() {
        paused.set(false)
        Timber.i("----- File Logger Started -----")
    }

    override fun stop() {
        // Pausing first means writes arriving after the close return early instead of reopening a
        // fresh writer.
        pause()
        closeWriter()
    }

    internal suspend fun cleanLogs(listFiles: List<File>) {
        withContext(coroutineContextProvider.io) {
            // Deletes oldest first; a failed delete is logged and the loop continues with the next
            // file.
            listFiles.sortedBy { it.lastModified() }
                .forEach { file ->
                    val couldDeleteFile = file.delete()
                    if (!couldDeleteFile) {
                        Timber.tag(TAG).e("Error when delete file ${file.name}")
                    }
                }
        }
    }

    internal suspend fun writeLog(logContent: String) {
        // return@coroutineScope only leaves the inner block, so the mutex is still released.
        writerMutex.withLock { coroutineScope {
            if (paused.get()) {
                val pausedException = Exception("File Logger is still on paused")
                logFirebase(pausedException)
                return@coroutineScope
            }
            // The writer is reused only when isExistTodayFile is true and one is open; otherwise
            // the old one is closed and a new one is created for provideTodayLogFile's file.
            val writer = if (logsFileProvider.isExistTodayFile() && bufferWriter != null) {
                bufferWriter
            } else {
                // Errors while closing the stale writer are ignored.
                bufferWriter?.let { runCatching { it.close() } }
                createBufferWriter()
                    .also {
                        bufferWriter = it
                    }
            }

            // A null writer means creation failed: the line is lost and bufferWriter stays null,
            // so the next write tries again.
            writer?.apply {
                try {
                    write(logContent)
                    newLine()
                } catch (ioException: IOException) {
                    logFirebase(Exception("Error when writing file ${ioException.message}"))
                } finally {
                    // Flushing in finally pushes out buffered data even after a failed write;
                    // flush errors are reported on their own.
                    try {
                        flush()
                    } catch (ioException: IOException) {
                        logFirebase(Exception("Error when flushing file ${ioException.message}"))
                    }
                }
            }
        } }
    }

    suspend fun createBufferWriter(): BufferedWriter? {
        return coroutineScope {
            // A null file makes the FileWriter constructor throw NullPointerException, which the
            // general Exception branch catches.
            val file = logsFileProvider.provideTodayLogFile()
            var writer: BufferedWriter? = null
            try {
                // Append mode keeps earlier lines already in the file.
                writer = BufferedWriter(FileWriter(file, true))
            } catch (ioException: IOException) {
                logFirebase(Exception("Error when creating BufferedWriter ${ioException.message}"))
            } catch (exception: Exception) {
                logFirebase(Exception("Error when creating BufferedWriter ${exception.message}"))
            }
            writer
        }
    }

    private suspend fun closeBufferWriter() {
        coroutineScope {
            // Skips closing when the scope has already been cancelled.
            if (isActive) {
                writerMutex.withLock { closeAndReleaseBuffer() }
            }
        }
    }

    private fun closeAndReleaseBuffer() {
        bufferWriter?.apply {
            flush()
            close()
        }
        // Cleared so the next writeLog creates a new writer instead of using a closed one.
        bufferWriter = null
    }

    private fun logFirebase(exception: Exception) {
        AnalyticsUtils.logError(exception, LOG_EVENT)
    }

    companion object {
        private val TAG = FileLogger::class.java.simpleName
        private const val LOG_EVENT = "LB_FileLogger"
    }

    /**
     * different Operations to performed at [loggerChannel]
     */
    sealed class Operation {
        /**
         * Select write log operation
         */
        data class Write(
            val logContent: String
        ) : Operation()

        /**
         * Select clean operation
         */
        data class Clean(
            val listFiles: List<File>
        ) : Operation()
    }
}
