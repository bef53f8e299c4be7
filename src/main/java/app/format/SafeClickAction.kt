package app.format

import android.os.SystemClock

/**
 * Click throttle behind setSafeClickListener: [tryAction] runs [action] unless the last accepted
 * click was less than [interval] ms ago.
 */
class SafeClickAction(
    private val interval: Long,
    private val action: () -> Unit
) {
    private var lastActionTime = 0L

    fun tryAction() {
        val now = SystemClock.elapsedRealtime()
        if (now - lastActionTime < interval) return
        lastActionTime = now
        action()
    }
}
