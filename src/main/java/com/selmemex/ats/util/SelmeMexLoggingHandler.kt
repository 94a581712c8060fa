/*
 * Sends java.util.logging records from the root logger to Android logcat, to an optional per-day
 * log file and to a remote sink. setup() installs the handler. publish() then finds the calling
 * frame, formats a console line and a file line, and launches a coroutine that sends a LogInfo
 * together with the stored deal IDs and envelope. The companion flags and paths are shared global
 * state that every publish reads. generateTodayDebugLog rolls over the day's file and zips the
 * earlier .log files first.
 */
package com.selmemex.ats.util

import android.util.Log
import android.util.Log.DEBUG
import android.util.Log.ERROR
import android.util.Log.INFO
import android.util.Log.WARN
import com.selmemex.ats.LRAtsManagerHelper
import com.selmemex.ats.model.DebugData
import com.selmemex.ats.model.LogInfo
import com.selmemex.ats.model.getStoredDealIDs
import com.selmemex.ats.model.getStoredEnvelope
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogManager
import java.util.logging.LogRecord
import java.util.zip.ZipEntry
import java.util.zip.ZipException
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelmeMexLoggingHandler : Handler() {

    companion object {
        /**
         * Holds today's log file and is reassigned on each generateTodayDebugLog call; appends are
         * skipped while it is still null.
         */
        var logFile : File? = null
        /**
         * Folder for the daily files; while it is null no rollover happens, and appends go to
         * whatever logFile last held.
         */
        var logFilePath : File? = null
        /**
         * Only an explicit false limits logcat output to warnings and errors; true or null prints
         * every level.
         */
        var isLoggingEnabled : Boolean? = false
        /**
         * Only true turns on file writing; null acts like false.
         */
        var isLoggingToFileEnabled : Boolean? = false

        /**
         * Removes every existing root handler so records are not printed twice. It then lowers the
         * root level so FINE records from logD reach this handler, while finer levels are still
         * dropped by the logger.
         */
        fun setup() {
            val logger = LogManager.getLogManager().getLogger("")
            logger.handlers.forEach { logger.removeHandler(it) }
            logger.addHandler(SelmeMexLoggingHandler())
            logger.level = Level.FINE
        }

        /**
         * Builds folder/yyyy-MM-dd.log from the current date. When that file does not exist yet,
         * as on the first call of a new day, every .log file already in the folder is zipped
         * before the new file is created, so today's file is never packed. mkdir creates only the
         * last folder level.
         */
        @Throws(IOException::class)
        fun generateTodayDebugLog(file: File) {
            val path = file.absoluteFile.toString()
            val calendar = Calendar.getInstance()
            val filePath = "$path/${DateTimeHandler.calendarToDate(calendar, "yyyy-MM-dd")}.log"

            logFile = File(filePath)

            if (!file.exists()) {
                file.mkdir()
            }

            logFile?.run {
                if (!exists()) {
                    zipOldFiles(file)
                    createNewFile()
                }
            }
        }

        /**
         * Extensions are compared case-insensitively, so both x.log and X.LOG are packed. A source
         * file is deleted only when packToZip returns true, so a failed pack leaves it in place.
         */
        private fun zipOldFiles(fileFolder: File?) {
            fileFolder?.listFiles()?.let { files ->
                files.toList().filterTo(mutableListOf()) {
                    println(it.extension.lowercase(Locale.ROOT))
                    ".${it.extension.lowercase(Locale.ROOT)}" == ".log"
                }
                    .forEach {
                        if (packToZip(it)) it.delete()
                    }
            }
        }

        private fun packToZip(path: File): Boolean {
            // The whole log goes into one zip entry beside it, for example a.log becomes a.zip.
            // Any exception is reported as false, which keeps the source log from being deleted.
            val zipFile = File(path.absolutePath.replace(".log", ".zip"))
            return try {
                ZipOutputStream(FileOutputStream(zipFile)).use { output ->
                    ZipEntry(path.absolutePath.substringAfterLast(".")).also { zipEntry ->
                        output.putNextEntry(zipEntry)
                        output.write(path.readBytes())
                        output.closeEntry()
                    }
                }
                true
            } catch (e: ZipException) {
                Log.w(SelmeMexLoggingHandler::class.java.simpleName, "Log file exception: ${e.message}")
                false
            } catch (e: Exception) {
                Log.w(SelmeMexLoggingHandler::class.java.simpleName, "Log file exception: ${e.message}")
                false
            }
        }
    }

    override fun publish(record: LogRecord?) {
        if (!isLoggable(record)) {
            return
        }

        val thread = Thread.currentThread()
        val stacktrace = thread.stackTrace
        val index = getElementIndex(stacktrace)

        // A result of 0 means no caller frame was found past the handler's own frames, and the
        // record is dropped entirely.
        if (index == 0) return

        val element = stacktrace[index]
        val level = record?.level ?: Level.FINE
        val androidLevel = getAndroidLevel(level)

        // One Calendar serves the console line, the file line and the remote entry, so all three
        // carry the same time.
        val calendar = Calendar.getInstance()
        val timestamp = getTime(calendar)

        var message = formatMessage(record, element, timestamp)
        var logFileMessage = formatLogFileEntry(record, element, timestamp)

        if (record?.thrown != null) {
            message += ": ${Log.getStackTraceString(record.thrown)}"
        }

        if (record?.thrown != null) {
            logFileMessage += ": ${Log.getStackTraceString(record.thrown)}"
        }

        try {
            if (isLoggingEnabled == false) {
                if(androidLevel == WARN || androidLevel == ERROR) Log.println(androidLevel, "SelmeMexLogger", message)
            } else {
                Log.println(androidLevel, "SelmeMexLogger", message)
            }

            if (isLoggingToFileEnabled == true) {
                // This check runs on every record, so the first message after midnight triggers
                // the rollover to a new dated file.
                logFilePath?.let {
                    generateTodayDebugLog(it)
                }
                logFile?.appendText(logFileMessage)
            }

            // The configuration is read on the logging thread before the launch. The rest of the
            // entry, including the stored deal IDs and envelope, is built later on the main
            // thread, and the catch below covers only starting the coroutine, not failures inside
            // it.
            val configuration = LRAtsManagerHelper.configurationProvider?.configuration
            CoroutineScope(Dispatchers.Main).launch {
                    val entry = LogInfo(
                        message = record?.message,
                        level = getLogLevel(record?.level ?: Level.FINE),
                        source = element.className,
                        function = getMethodName(element),
                        line = element.lineNumber,
                        date = calendar.timeInMillis.toDouble()
                    )
                    val dealIDs = getStoredDealIDs()
                    val envelope = getStoredEnvelope()
                    val logObject = DebugData(entry, dealIDs = dealIDs, envelope = envelope)
                    AdvancedLoggingHelper.sendLog(logObject, configuration)
            }
        } catch (e: Exception) {
            Log.e(SelmeMexLoggingHandler::class.java.simpleName, "Error logging message", e)
        }
    }

    /**
     * Besides the handler's own level and filter, this drops null records and any whose logger
     * name contains okhttp3. A record with a null logger name is dropped too, because the
     * null-safe call yields null, which is not equal to false.
     */
    override fun isLoggable(record: LogRecord?): Boolean {
        return super.isLoggable(record) &&
                record != null &&
                record.loggerName?.contains("okhttp3") == false
    }

    /**
     * Nothing is buffered here, because each file write uses appendText, which opens and closes
     * the file on every call.
     */
    override fun flush() {}
    override fun close() {}

    /**
     * Builds the console line from the timestamp, level tag, package, file:line and method, then
     * the message; publish appends any thrown stack trace.
     */
    private fun formatMessage(record: LogRecord?, element: StackTraceElement, time: String) =
        "$time${getLogLevel(record?.level ?: Level.FINE)}com.selmemex.ats 2.6.1 ${getClassName(element)}${getMethodName(element)}${record?.message}"

    /**
     * Differs from the console line by adding the current thread name and ending with a newline.
     */
    private fun formatLogFileEntry(record: LogRecord?, element: StackTraceElement, time: String) =
        "$time${getLogLevel(record?.level ?: Level.FINE)}2.6.1 ${getClassName(element)}${getMethodName(element)}${getThreadId()}${record?.message}\n"

    // Skips the frames of the logging machinery to find the original caller.
    private fun getElementIndex(stacktrace: Array<out StackTraceElement>?): Int {
        // Scanning starts at frame 7, and the first frame whose class name lacks this handler's
        // simple name counts as the caller. A trace of 7 frames or fewer, or one where every
        // scanned frame matches, returns 0.
        var index = 0
        if (stacktrace == null) return 0
        for (i in 7 until stacktrace.size) {
            val callingClass = stacktrace[i].className?: ""
            if( !callingClass.contains(SelmeMexLoggingHandler::class.java.simpleName)) {
                index = i
                break
            }
        }
        return index
    }

    /**
     * Only exact matches count, so CONFIG, FINER, FINEST and custom levels fall through to DEBUG,
     * and logcat never gets VERBOSE from this handler.
     */
    private fun getAndroidLevel(level: Level) = when (level.intValue()) {
        Level.SEVERE.intValue() -> ERROR
        Level.WARNING.intValue() -> WARN
        Level.INFO.intValue() -> INFO
        Level.FINE.intValue() -> DEBUG
        else -> DEBUG
    }

    /**
     * Unlike getAndroidLevel, an unmatched level yields an empty tag instead of DEBUG.
     */
    private fun getLogLevel(level: Level) = when (level.intValue()) {
        Level.SEVERE.intValue() -> "ERROR "
        Level.WARNING.intValue() -> "WARNING "
        Level.INFO.intValue() -> "INFO "
        Level.FINE.intValue() -> "DEBUG "
        else -> ""
    }

    private fun getClassName(element: StackTraceElement) = "(${element.fileName}:${element.lineNumber}) "

    /**
     * Lambda frames report invoke, so the enclosing name is taken from the class: invoke in
     * Foo$bar$1 gives "bar() ". Synthetic names such as doWork$default are cut at the first $ to
     * give "doWork() ".
     */
    private fun getMethodName(element: StackTraceElement): String {
        return when {
            element.methodName.startsWith("invoke") -> element.className.substringAfter("$").substringBefore("$") + "() "
            element.methodName.contains("$") -> element.methodName.substringBefore("$") + "() "
            else -> element.methodName + "() "
        }
    }

    /**
     * The trailing space separates the timestamp from the level tag in both line formats.
     */
    private fun getTime(time: Calendar) = "${DateTimeHandler.calendarToDate(time, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")} "

    private fun getThreadId() = "${Thread.currentThread().name}: "
}
