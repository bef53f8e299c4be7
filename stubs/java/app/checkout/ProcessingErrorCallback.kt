// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (ProcessingFlowUseCase, whose processing hands its error here before it is rethrown).
package app.checkout

/** Reports a failed processing to the use case's error reporter. */
class ProcessingErrorCallback(private val useCase: ProcessingFlowUseCase) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        ProcessingFlowUseCase.getHandler(useCase).report(error, ErrorKind.DEFAULT)
    }
}
