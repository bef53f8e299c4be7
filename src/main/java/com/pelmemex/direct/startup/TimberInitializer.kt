/*
 * When its build check holds, plants Timber's debug tree and installs an ITimber logger into
 * AppLogger. That logger writes through android.util.Log, takes its tag from the calling stack
 * frame and formats messages with a minimal "%s" substitution.
 */
package com.pelmemex.direct.startup

import android.content.Context
import android.os.Looper
import android.util.Log
import androidx.startup.Initializer
import app.util.AppLogger
import com.pelmemex.core.domain.utils.ITimber
import timber.log.Timber

internal class TimberInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        if (!arrayOf("prod", "uat").contains("prod")) {
            Timber.plant(Timber.DebugTree())
            installLogger()
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList()
    }

    /**
     * Replaces each "%s" in order with the next argument's toString and copies every other
     * character unchanged, including a lone '%' or "%d". For example, "a %s b %s" with [1, x]
     * gives "a 1 b x". Fewer arguments than placeholders throws RuntimeException, and extra
     * arguments are ignored.
     */
    private fun String.formatMessage(args: List<Any>): String {
        @Suppress("NAME_SHADOWING") val args = args.map { i -> i.toString() }
        var argIdx = 0
        return buildString {
            var i: Int
            i = 0
            while (i < this@formatMessage.length) {
                val c = this@formatMessage[i]
                // Checking i + 1 against the length keeps a trailing '%' from reading past the
                // end; such a '%' is appended as-is.
                if (c == '%' && i + 1 < this@formatMessage.length && this@formatMessage[i + 1] == 's') {
                    append(args.getOrNull(argIdx) ?: throw RuntimeException("Wrong number of arguments"))
                    argIdx++
                    i += 2
                    // Both characters of "%s" have already been consumed, so the loop skips the
                    // plain append below.
                    continue
                }
                append(c)
                i++
            }
        }
    }

    /**
     * On the main thread the tag is the simple class name, "$" and the method name of frame 6,
     * such as "Foo$load". On other threads only the first two "$"-separated class parts are kept,
     * so "Foo$Inner$1" becomes "Foo$Inner". A class name without "$" yields "Foo$null". A stack
     * shorter than seven frames throws.
     */
    private fun callerTag(): String {
        // Index 6 skips the frames of the logging call chain
        val stackTrace = Thread.currentThread().stackTrace
        val classParts = stackTrace[6].className.substringAfterLast(".")
        return if (Looper.myLooper() == Looper.getMainLooper()) {
            classParts + "$" + stackTrace[6].methodName
        } else {
            val parts = classParts.split("$")
            val clazz = parts.firstOrNull()
            val subClazz = parts.getOrNull(1)
            "$clazz$$subClazz"
        }
    }

    private fun installLogger() {
        // Each override calls callerTag itself, so the fixed frame index depends on this exact
        // call depth; an extra wrapper call in between would tag the wrong frame.
        val logger = object : ITimber {

            override fun e(t: Throwable) {
                // The throwable-only overloads log an empty message together with the throwable.
                Log.e(callerTag(), "", t)
            }

            override fun e(t: Throwable, message: String, vararg args: Any) {
                Log.e(callerTag(), message.formatMessage(args.toList()), t)
            }

            override fun e(message: String, vararg args: Any) {
                Log.e(callerTag(), message.formatMessage(args.toList()))
            }

            override fun i(t: Throwable) {
                Log.i(callerTag(), "", t)
            }

            override fun i(t: Throwable, message: String, vararg args: Any) {
                Log.i(callerTag(), message.formatMessage(args.toList()), t)
            }

            override fun i(message: String, vararg args: Any) {
                Log.i(callerTag(), message.formatMessage(args.toList()))
            }

            override fun d(t: Throwable, message: String, vararg args: Any) {
                Log.d(callerTag(), message.formatMessage(args.toList()), t)
            }

            override fun d(t: Throwable) {
                Log.d(callerTag(), "", t)
            }

            override fun d(message: String, vararg args: Any) {
                Log.d(callerTag(), message.formatMessage(args.toList()))
            }
        }
        // From here on, AppLogger calls are routed to this logger.
        AppLogger.setLogger(logger)
    }

}
