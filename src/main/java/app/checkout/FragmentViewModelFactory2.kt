/*
 * Builds the Koin ViewModel factory for wf_2 when invoked. It resolves the store owner from the
 * supplied provider and takes the fragment's Koin scope. Both go to Eq.a_2 with null for the three
 * remaining arguments.
 */
package app.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.checkout.Eq
import io.primer.android.internal.wf_2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class FragmentViewModelFactory2(
    private val storeOwnerProvider: () -> Any?,
    private val fragment: Fragment,
) : () -> Any? {

    override fun invoke(): Any? {
        // Fails with an exception if the provider returns null or anything that is not a
        // ViewModelStoreOwner.
        val owner = storeOwnerProvider.invoke() as ViewModelStoreOwner
        val koinScope = fragment.getKoinScope()
        return Eq.a_2.getViewModelFactory(
            owner,
            wf_2::class,
            null,
            null,
            null,
            koinScope
        )
    }
}
