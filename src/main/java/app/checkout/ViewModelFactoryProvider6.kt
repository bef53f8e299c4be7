/*
 * Supplies a Koin-backed ViewModel factory for lg_2. The store owner and the fragment's Koin scope
 * are both resolved each time the factory is requested, not when this provider is constructed.
 */
package app.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ViewModelFactoryProvider6(
    private val storeProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // storeProducer runs on every invoke, so the owner is never cached between calls.
        val owner = storeProducer()
        // getKoinScope is a Koin internal API, which is why the class opts in to KoinInternalApi.
        val koinScope = fragment.getKoinScope()
        // Only the owner, the lg_2 class and koinScope carry values here; the three remaining
        // arguments are passed as null.
        return Eq.a_2.getViewModelFactory(
            owner,
            io.primer.android.internal.lg_2::class,
            null,
            null,
            null,
            koinScope
        )
    }
}
