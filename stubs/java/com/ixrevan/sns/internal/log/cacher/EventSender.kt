// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// what TrackEventsSender forwards a batch of events to; true when they were sent.
package com.ixrevan.sns.internal.log.cacher

interface EventSender<T> {
    suspend fun send(item: T): Boolean
}
