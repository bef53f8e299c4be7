package app.time

/**
 * The current time in milliseconds since the epoch, read anew on each access.
 */
val currentTimeMillis: Long
    get() = System.currentTimeMillis()
