package unnamed

import java.util.concurrent.TimeUnit

/**
 * Date and time source injected into the Compose screens' base fragment and the popular widget's
 * worker.
 */
class DateTimeProvider {
    /**
     * The UTC time one day ago, cut to the whole hour, in epoch milliseconds.
     */
    fun getUtcDateDayAgo(): Long {
        val dayAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
        return dayAgo - dayAgo % TimeUnit.HOURS.toMillis(1)
    }
}
