package app.ui3

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

@JvmInline
internal value class SessionSlot<T> private constructor(
  private val reference: AtomicReference<SessionHolder<T>?>,
) {

  constructor() : this(AtomicReference(null))

  val currentSession: T?
    get() = reference.get()?.value

  /**
   * Starts a new session, cancels and joins the previous one, then runs [session] with the new value.
   * The slot is cleared afterwards unless a newer session has replaced it.
   */
  suspend fun <R> withSessionCancellingPrevious(
    sessionInitializer: (CoroutineScope) -> T,
    session: suspend (T) -> R,
  ): R = coroutineScope {
    SessionHolder(coroutineContext.job, sessionInitializer(this)).run {
      // Swapping in before cancelling means a later caller cancels this session, not the old one;
      // joining makes the previous session finish before this one starts.
      reference.getAndSet(this)?.job?.cancelAndJoin()
      try {
        session(value)
      } finally {
        // Clears only while this holder is still current, so a newer session is never removed.
        reference.compareAndSet(this, null)
      }
    }
  }

  private class SessionHolder<out T>(val job: Job, val value: T)
}
