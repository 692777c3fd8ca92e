/*
 * Unwraps RxJava error wrappers to the exception that actually failed. It also renders a throwable
 * as a text report with a header, a timestamp, optional caller lines and the full stack trace.
 */
package com.gallavio.core.extension

import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Date

/**
 * 真正异常
 */
val Throwable.truthError
    get() =
        when (this) {
            is CompositeException -> {
                // A CompositeException is reduced to the first exception it collected, and any
                // others are dropped.
                exceptions[0]
            }
            is OnErrorNotImplementedException -> {
                // Falls back to the wrapper itself when it has no cause.
                cause ?: this
            }

            is UndeliverableException -> {
                cause ?: this
            }

            else -> this
        }

/**
 * 格式化异常栈
 */
fun Throwable.formatStackTrace(crash: Boolean, block: StringBuilder.() -> Unit = {}): String {
    val exceptionCause = StringBuilder()
    exceptionCause.append("======================= ${if (crash) "Crash" else "Exception"} =======================\n")
    exceptionCause.append("异常抛出时间：" + Date().getFormatTime() + "\n")
    // Runs after the timestamp and before the Trace header, so any lines the caller appends sit
    // between them.
    block(exceptionCause)

    exceptionCause.append("======================= Trace =======================\n")

    try {
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)

        // printStackTrace writes the full trace, including chained causes, into the StringWriter
        // so it can be copied as text.
        printStackTrace(printWriter)
        printWriter.flush()
        writer.flush()

        exceptionCause.append(writer.toString())
        exceptionCause.append("\n")


        printWriter.close()
        writer.close()
    } catch (e: Exception) {
        exceptionCause.append(stackTrace.toString())
        exceptionCause.append("\n")
    }

    return exceptionCause.toString()
}
