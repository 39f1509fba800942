/*
 * Routes app logging to Android's Log and, for priorities from INFO through CRITICAL, to an audit
 * service reached through the application context, and sends exceptions to Sentry. Each message
 * call on AldatiaLog goes through AbstractLogger.log, which takes a tag from popTag, builds the
 * message text and hands both to writeLog. A tag set with setTag sits in a per-thread slot and
 * labels only the next message on that thread. Without one, the tag is built from the calling
 * class's name, found in the current stack trace.
 */
package com.aldatia.audit

import android.util.Log
import com.aldatia.audit.domain.model.AuditEvent
import com.aldatia.audit.domain.model.LogLevel
import java.io.PrintWriter
import java.io.StringWriter
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.min
import org.json.JSONObject
import unnamed.AnalyticsEvent
import unnamed.AuditComponentProvider
import io.sentry.Sentry
import unnamed.Layouts.appContext

class Audit private constructor() {
  /**
   * Only the companion members and nested loggers are used; the constructor throws, so this class
   * is never instantiated.
   */
  init {
    throw AssertionError()
  }

  companion object {
    @JvmField
    val aldatiaLog = AldatiaLog()

    /** The same logger under the shorter name many Java callers use. */
    @JvmField
    val log: AldatiaLog = aldatiaLog

    @JvmStatic
    fun logException(e: Throwable) {
      AldatiaLog.reportException(e)
    }

    /**
     * Matches from the first '$' to the end, so an inner or anonymous class name such as
     * MainActivity$onCreate$1 reduces to MainActivity.
     */
    private val classNameSuffixPattern = Pattern.compile("(\\$.+)+$")
    /**
     * Stack frames from these classes are skipped when popTag looks for the calling class.
     */
    private val internalClassNames: List<String> = listOf(
      Audit::class.java.name,
      AbstractLogger::class.java.name,
      AldatiaLog::class.java.name
    )
  }

  abstract class AbstractLogger {
    /**
     * One slot per thread, so a tag set on one thread never labels another thread's messages.
     */
    val tagHolder = ThreadLocal<String>()

    companion object {
      private fun stackTraceToString(e: Throwable): String {
        val sw = StringWriter(256)
        val pw = PrintWriter(sw, false)
        e.printStackTrace(pw)
        pw.flush()
        return sw.toString()
      }
    }

    /**
     * Returns this thread's tag and clears it, so a set tag applies to one message only.
     */
    open fun popTag(): String? {
      val tag = tagHolder.get()
      if (tag != null) {
        tagHolder.remove()
      }

      return tag
    }


    protected abstract fun writeLog(priority: Int, tag: String?, message: String)

    fun log(priority: Int, e: Throwable?, format: String?, vararg args: Any?) {
      val tag = popTag()

      // With no format text, a throwable alone becomes its stack trace, and a call with neither
      // writes nothing; the tag has already been taken and cleared either way.
      var message = if (format == null || format.isEmpty()) {
        if (e == null) {
          return
        } else {
          stackTraceToString(e)
        }
      } else {
        // String.format runs only when arguments are given, so text containing '%' that is logged
        // without arguments is written as is.
        val formatted = if (args.isEmpty()) {
          format
        } else {
          String.format(format, *args)
        }

        if (e != null) {
          formatted + "\n" + stackTraceToString(e)
        } else {
          formatted
        }
      }

      writeLog(priority, tag, message)
    }
  }

  class AldatiaLog : AbstractLogger() {
    companion object {
      private const val TAG_LIMIT = 23

      // Long tags are shortened to their capital letters followed by the part after the last one
      private fun optimizeTag(tag: String): String = if (tag.length > TAG_LIMIT) {
        // Example: VeryLongActivityNameForTestingPurposes (38 characters) keeps its capitals
        // VLANFTP plus the trailing urposes, giving VLANFTPurposes (14). If the short form still
        // exceeds 23 characters, or the regex throws, the first 23 characters of the original are
        // used.
        try {
          val tagBuilder: String = Regex("(?=[A-Z])[A-Z]|[^A-Z]*$").findAll(tag)
            .map { it.groupValues[0] }
            .joinToString("")
          if (tagBuilder.length > TAG_LIMIT) tag.take(TAG_LIMIT) else tagBuilder
        } catch (e: Throwable) {
          tag.take(TAG_LIMIT)
        }
      } else tag

      @JvmStatic
      fun reportException(e: Throwable?) {
        // A null throwable is ignored; any other goes to Sentry only and is not written to the
        // log.
        if (e != null) {
          Sentry.captureException(e)
        }
      }

      @JvmStatic
      fun sendToAudit(analyticsEvent: AnalyticsEvent) {
        // appContext must implement AuditComponentProvider and return an AuditComponent, or
        // these casts throw ClassCastException.
        val auditService = (appContext as AuditComponentProvider).provideAuditComponent()
          .auditServiceProvider.get()
        // The event message is the analytics event's attributes serialized as a JSON object
        // string.
        val report = AuditEvent().apply {
          this.type = analyticsEvent.eventType
          this.timestamp = analyticsEvent.timestampMs
          this.message = JSONObject(analyticsEvent.toAttributes()).toString()
        }

        auditService.saveEvent(report)
      }

      /**
       * Sends [event] to the audit trail like sendToAudit and also writes it to the log at error
       * level, for failures that should show in both.
       */
      @JvmStatic
      fun logToAuditWithError(event: AnalyticsEvent) {
        sendToAudit(event)
        // error runs through writeLog, which also saves an audit event when the error id lies in
        // the audited range.
        aldatiaLog.error("${event.eventType}: ${JSONObject(event.toAttributes())}")
      }
    }

    override fun popTag(): String? {
      val explicitTag = super.popTag()
      if (explicitTag != null) {
        return explicitTag
      }

      // Takes the first frame outside the internal classes and keeps the part of its class name
      // after the last '.'.
      var tag = Throwable().stackTrace.first {
        !internalClassNames.contains(it.className)
      }.let { it.className }.substringAfterLast('.')

      val matcher: Matcher = classNameSuffixPattern.matcher(tag)

      if (matcher.find()) {
        tag = matcher.replaceAll("")
      }

      return optimizeTag(tag)
    }

    override fun writeLog(priority: Int, tag: String?, message: String) {
      // Only ids from INFO to CRITICAL inclusive are copied to the audit service; the system log
      // gets every message.
      if (priority >= LogLevel.INFO.id && priority <= LogLevel.CRITICAL.id) {
        val level = LogLevel.findById(priority)
        val auditService = (appContext as AuditComponentProvider).provideAuditComponent()
          .auditServiceProvider.get()
        val event = AuditEvent().apply {
          tag?.let { this.tag = it }
          this.message = message
          this.level = level
        }
        auditService.saveEvent(event)
      }
      val messageLength = message.length
      if (messageLength < 4000) {
        writeToSystemLog(priority, tag, message)
        return
      }
      // Long messages are written in chunks of at most 4000 characters, split at line breaks
      var i = 0
      // Each pass writes one line in pieces of at most 4000 characters, then steps past its line
      // break. A 9000-character message with no breaks goes out as 4000, 4000 and 1000 characters,
      // and an empty line is written as an empty piece.
      while (i < messageLength) {
        var newline = message.indexOf('\n', i)
        newline = if (newline != -1) newline else messageLength

        do {
          val end = min(newline, i + 4000)
          val part = message.substring(i, end)
          writeToSystemLog(priority, tag, part)

          i = end
        } while (i < newline)

        i++
      }
    }

    private fun writeToSystemLog(priority: Int, tag: String?, text: String) {
      // CRITICAL maps to Log.wtf; DEBUG and any id not listed fall through to Log.d.
      when (priority) {
        LogLevel.CRITICAL.id -> Log.wtf(tag, text)
        LogLevel.ERROR.id -> Log.e(tag, text)
        LogLevel.WARNING.id -> Log.w(tag, text)
        LogLevel.INFO.id -> Log.i(tag, text)
        else -> Log.d(tag, text)
      }
    }

    fun setTag(tag: String) {
      // Stored already shortened, so popTag returns it unchanged for this thread's next message.
      tagHolder.set(optimizeTag(tag))
    }

    fun debug(message: String?, vararg args: Any?) {
      log(LogLevel.DEBUG.id, null, message, *args)
    }

    fun error(message: String?, vararg args: Any?) {
      log(LogLevel.ERROR.id, null, message, *args)
    }

    fun info(message: String?, vararg args: Any?) {
      log(LogLevel.INFO.id, null, message, *args)
    }

    fun warning(message: String?, vararg args: Any?) {
      log(LogLevel.WARNING.id, null, message, *args)
    }

    fun warn(message: String?, vararg args: Any?) {
      warning(message, *args)
    }

    /**
     * Records a failure that is worth keeping in the audit trail; it is written at error level.
     */
    fun record(message: String?, vararg args: Any?) {
      error(message, *args)
    }
  }
}
