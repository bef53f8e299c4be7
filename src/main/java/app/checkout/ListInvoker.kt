package app.checkout

import kotlinx.coroutines.CoroutineScope

class ListInvoker(
    val block: (MellaLia.MellaLiaList, Any?) -> Any?,
    val args: List<Any?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * block is not a suspend function, so this never suspends.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Reports the result with no error
        block(MellaLia.MellaLiaList(args), null)
    }
}
