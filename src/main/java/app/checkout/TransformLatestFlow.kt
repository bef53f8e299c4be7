/*
 * Re-emits the flow that t80.a returns for the view model and scope, passing each value through a
 * ResultTransformer built from the view model, the Google Pay configuration and the scope.
 */
package app.checkout

import app.gms.ResultFlowScope
import io.primer.android.internal.t80
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class TransformLatestFlow(private val scope: ResultFlowScope,
    private val viewModel: t80) {

    suspend fun FlowCollector<Any?>.invoke(configuration: GooglePayConfiguration) =
        emitAll(
            t80.a(viewModel, scope).transformLatest(
                ResultTransformer(viewModel, configuration, scope)
            )
        )
}
