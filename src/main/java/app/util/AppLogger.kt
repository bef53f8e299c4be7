/*
 * Holds one replaceable logger. The static e and d functions forward to whichever logger is
 * current at the moment of the call.
 */
package app.util

import com.pelmemex.core.domain.utils.ITimber

/**
 * App-wide logger. Until setLogger installs a sink (debug builds only), every call is dropped.
 */
object AppLogger {
    @JvmField
    var logger: ITimber = object : ITimber {
        // Each method body is empty, so logging through this default has no effect.
        override fun e(t: Throwable) {}
        override fun e(t: Throwable, message: String, vararg args: Any) {}
        override fun e(message: String, vararg args: Any) {}
        override fun i(t: Throwable) {}
        override fun i(t: Throwable, message: String, vararg args: Any) {}
        override fun i(message: String, vararg args: Any) {}
        override fun d(t: Throwable, message: String, vararg args: Any) {}
        override fun d(t: Throwable) {}
        override fun d(message: String, vararg args: Any) {}
    }

    @JvmStatic
    fun setLogger(logger: ITimber) {
        // Only calls made after the swap reach the new logger; earlier ones are not replayed.
        this.logger = logger
    }

    @JvmStatic
    fun e(t: Throwable) {
        logger.e(t)
    }

    @JvmStatic
    fun e(message: String, vararg args: Any) {
        // The spread operator passes args on as separate varargs, not as one array element.
        logger.e(message, *args)
    }

    @JvmStatic
    fun d(message: String, vararg args: Any) {
        logger.d(message, *args)
    }
}
