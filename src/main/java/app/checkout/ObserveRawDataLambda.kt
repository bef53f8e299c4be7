/*
 * Starts tokenization for raw payment data. When the data is present, it runs the tokenization
 * request, runs OnStartHandler first, and passes each emitted list to ValidateAndSubmitLambda.
 * When the data is null, it emits InvalidRawDataError.
 */
package app.checkout

import io.primer.android.components.domain.core.models.PrimerRawData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

internal class ObserveRawDataLambda(
  private val distinctBuilder: PrimerRawData?,
  private val simpleDiffLinesPreprocessor: PaymentHandler,
  private val diffLinesResponse: String,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(p1: CoroutineScope) {
    // collect() suspends until the flow completes. mapLatest cancels an unfinished validation when
    // a newer list arrives. collect returns Unit, so the elvis branch runs only for null data.
    distinctBuilder?.let { data ->
      simpleDiffLinesPreprocessor.requests
        .execute(
          PaymentTokenizationDescriptorParams(
            diffLinesResponse,
            data
          )
        )
        .onStart(OnStartHandler(simpleDiffLinesPreprocessor, diffLinesResponse))
        .mapLatest(
          ValidateAndSubmitLambda(
            data,
            simpleDiffLinesPreprocessor, diffLinesResponse
          )
        )
    }?.collect() ?: EventDispatcher.instanceHolder.getInstance().emitError(InvalidRawDataError)
  }
}
