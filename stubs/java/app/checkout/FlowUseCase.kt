// Stand-in for the unserved card-checkout SDK's use-case base, written from the tree's DataSourceFlow: a use case
// answers its parameter with a flow.
package app.checkout

import io.primer.android.internal.io0
import kotlinx.coroutines.flow.Flow

abstract class FlowUseCase {
    abstract fun execute(param: io0): Flow<*>
}
