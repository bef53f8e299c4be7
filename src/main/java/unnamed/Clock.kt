package unnamed

/** The time that view models read (ms since the epoch) and wait on. */
open class Clock {
    open fun now(): Long = System.currentTimeMillis()

    open suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
