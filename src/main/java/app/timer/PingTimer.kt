package app.timer

import android.os.Handler
import android.os.Looper

/**
 * The background timer of the trading session: once started, runs onTimeout a single time after
 * BACKGROUND_TIMEOUT unless stopped first. start() while running does nothing.
 */
class PingTimer(private val onTimeout: () -> Unit) {
    private val handler = Handler(Looper.getMainLooper())
    private var running = false
    private val timeout = Runnable {
        running = false
        onTimeout()
    }

    fun start() {
        if (running) return
        running = true
        handler.postDelayed(timeout, BACKGROUND_TIMEOUT)
    }

    fun stop() {
        running = false
        handler.removeCallbacks(timeout)
    }

    fun cancelTimer() = stop()

    private companion object {
        const val BACKGROUND_TIMEOUT = 60_000L
    }
}
