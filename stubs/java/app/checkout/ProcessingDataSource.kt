// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (ProcessingFlowUseCase, which answers with the flow that it processes).
package app.checkout

import io.primer.android.internal.fz0
import kotlinx.coroutines.flow.Flow

/** Processes the parameters of a [ProcessingFlowUseCase]. */
interface ProcessingDataSource : fz0 {
    fun process(params: ProcessingParams): Flow<*>
}

/** The parameters that a [ProcessingFlowUseCase] is executed with. */
interface ProcessingParams : io.primer.android.internal.io0
