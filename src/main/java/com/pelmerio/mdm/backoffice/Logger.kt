/*
 * Forwards every logging call to LLog under several member names, so callers written against
 * different names all reach one log. Each tag accessor calls LLog.GetLogCategory() again on every
 * read, and the level methods pass tag and message through unchanged.
 */
package com.pelmerio.mdm.backoffice

import android.util.Log

/**
 * The tree's other name for LLog: the same log, under the member names its callers use.
 */
object Logger {

    @JvmField
    val instance: Logger = this

    /** The calling class's simple name. */
    val tag: String
        get() = LLog.GetLogCategory()

    val callerTag: String
        get() = LLog.GetLogCategory()

    fun tag(): String = LLog.GetLogCategory()

    fun callerTag(): String = LLog.GetLogCategory()

    fun getLogCategory(): String = LLog.GetLogCategory()

    fun tagFor(category: String): String = LLog.GetLogCategory(category)

    fun verbose(tag: String, message: String?) = LLog.V(tag, message)

    fun debug(tag: String, message: String?) = LLog.D(tag, message)

    fun d(tag: String, message: String?) = LLog.D(tag, message)

    fun log(tag: String, message: String?) = LLog.D(tag, message)

    fun info(tag: String, message: String?) = LLog.I(tag, message)

    fun warning(tag: String, message: String?) = LLog.W(tag, message)

    fun error(tag: String, message: String?) = LLog.E(tag, message)

    /**
     * The stack trace follows the message after a newline, so both are passed to LLog as one
     * message string under one tag.
     */
    fun errorWithException(tag: String, message: String?, e: Throwable) =
        LLog.E(tag, message + "\n" + Log.getStackTraceString(e))
}
