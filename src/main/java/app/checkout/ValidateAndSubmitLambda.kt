/*
 * Submits raw data through the PaymentHandler when the incoming list is null or empty, and
 * otherwise emits InvalidRawDataError.
 */
package app.checkout

import io.primer.android.components.domain.core.models.PrimerRawData

internal class ValidateAndSubmitLambda(
  private val distinctBuilder: PrimerRawData,
  private val simpleDiffLinesPreprocessor: PaymentHandler,
  private val backendReporter: String,
) : suspend (List<*>?) -> Unit {

  override suspend fun invoke(diffLines: List<*>?) {
    // For example, an empty list leads to submission, while a list with one element emits the
    // error instead.
    if (diffLines.isNullOrEmpty()) {
      // backendReporter is passed to submit as its first argument.
      distinctBuilder
        .let { data -> simpleDiffLinesPreprocessor.submit(backendReporter, data) }
    } else {
      EventDispatcher.instanceHolder.getInstance().emitError(InvalidRawDataError)
    }
  }
}
