package com.pelmemex.core.domain.utils

/**
 * Log sink behind AppLogger. Messages use "%s" placeholders filled from args.
 */
interface ITimber {
    fun e(t: Throwable)

    fun e(t: Throwable, message: String, vararg args: Any)

    fun e(message: String, vararg args: Any)

    fun i(t: Throwable)

    fun i(t: Throwable, message: String, vararg args: Any)

    fun i(message: String, vararg args: Any)

    fun d(t: Throwable, message: String, vararg args: Any)

    fun d(t: Throwable)

    fun d(message: String, vararg args: Any)
}
