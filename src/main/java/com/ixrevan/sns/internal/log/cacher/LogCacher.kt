/*
 * Collects log items in memory and sends them in batches on a private single-thread coroutine
 * scope. enqueue and flush share the pending set under its lock, and cancel stops the scope and
 * its thread.
 */
package com.ixrevan.sns.internal.log.cacher

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal object LogCacher {

    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    private val scope = CoroutineScope(dispatcher)

    private val pending = mutableSetOf<LogItem>()

    /**
     * Returns false when an equal item is already pending, since pending is a set.
     */
    fun enqueue(item: LogItem) = synchronized(pending) { pending.add(item) }

    // Sends all pending items concurrently and waits until every one has finished.
    fun flush() {
        // Launches and returns at once, so the caller does not wait for sending.
        scope.launch {
            val items = synchronized(pending) {
                // Copying and clearing under the lock leaves items enqueued during sending for the
                // next flush.
                pending.toList().also { pending.clear() }
            }
            items.map {
                async {
                    it.send()
                }
            }.awaitAll()
        }
    }

    /**
     * Once cancelled, the scope starts no further flushes.
     */
    fun cancel() {
        scope.cancel()
        dispatcher.close()
    }

}
