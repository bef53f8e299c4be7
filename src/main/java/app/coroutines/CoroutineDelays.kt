package app.coroutines

/**
 * The suspending waits the app's countdowns use.
 */
object CoroutineDelays {

    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
