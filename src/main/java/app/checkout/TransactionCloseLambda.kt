package app.checkout

import com.albedor.threeds.sdk.api.transaction.Transaction
import io.primer.android.internal.dm1
import kotlinx.coroutines.flow.FlowCollector

/**
 * Posts [Unit] to the live data of [dm1] and closes the SDK's transaction.
 */
internal class TransactionCloseLambda(
  private val distinctBuilder: dm1,
  private val diffLinesResponse: Transaction,
) : suspend (FlowCollector<*>, Throwable) -> Unit {

  /**
   * The throwable is ignored. Every failure posts Unit first and then closes the transaction.
   */
  override suspend fun invoke(diffItem: FlowCollector<*>, diffResult: Throwable) {
    dm1.e(distinctBuilder).postValue(Unit)
    diffLinesResponse.close()
  }
}
