/*
 * Forwards every value produced by tokenizing the stored params into the given collector.
 * TokenizationResultHandler runs on each value, and the flow is wrapped in TransformingFlow.
 */
package app.checkout

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

internal class OnEachEmitAllLambda(
  private val distinctBuilder: PaymentOwner,
  private val diffLinesPreprocessor: TokenizationParams,
) : suspend (FlowCollector<Any?>, Unit) -> Unit {
  /**
   * The Unit argument is ignored. paymentHandler must be a TokenizationInteractor or the cast
   * throws.
   */
  override suspend fun invoke(diffAnalysis: FlowCollector<Any?>, diffResult: Unit) = diffAnalysis.emitAll(
    (distinctBuilder.paymentHandler as TokenizationInteractor).invoke(diffLinesPreprocessor)
      .onEach(TokenizationResultHandler(distinctBuilder, diffLinesPreprocessor))
      .let { flow -> TransformingFlow(flow) }
  )
}
