package util

/**
 * Wall-clock time for token and code expiry checks.
 */
object TimeProvider {

    fun getCurrentTimeMillis(): Long = System.currentTimeMillis()
}
