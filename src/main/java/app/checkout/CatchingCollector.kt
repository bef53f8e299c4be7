package app.checkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the upstream flow into the given collector, reports any exception
 * to the callback and rethrows it.
 */
internal class CatchingCollector<T>(
  private val baseFlowList: Flow<T>,
  private val diffAnalyzer: (Exception) -> Unit,
) : suspend (FlowCollector<T>) -> Unit {
  override suspend fun invoke(collector: FlowCollector<T>) {
    try {
      baseFlowList.collect(ForwardingCollector(collector))
    } catch (e: Exception) {
      // The callback runs before the rethrow. CancellationException is also an Exception, so
      // cancellation reaches it too.
      diffAnalyzer.invoke(e)
      throw e
    }
  }
}
