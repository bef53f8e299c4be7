/*
 * Coroutine body that wraps the captured arguments in a MellaLiaList and hands it to the block
 * with a null second argument.
 */
package app.checkout

import app.mellalia.MellaLiaList
import kotlinx.coroutines.CoroutineScope
import model.OutletModel

class ListInvoker(
    val block: (MellaLiaList, Any?) -> Any?,
    val args: List<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Reports the result with no error
        @Suppress("UNCHECKED_CAST")
        block(MellaLiaList(args as List<OutletModel>), null)
    }
}
