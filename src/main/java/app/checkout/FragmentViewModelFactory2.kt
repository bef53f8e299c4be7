package app.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.checkout.Bq
import app.checkout.Eq
import io.primer.android.internal.wf_2

class FragmentViewModelFactory2(
    private val storeOwnerProvider: () -> Any?,
    private val fragment: Fragment,
) : () -> Any? {

    override fun invoke(): Any? {
        // Throws ClassCastException if the provider returns anything that is not a
        // ViewModelStoreOwner.
        val owner = storeOwnerProvider.invoke() as ViewModelStoreOwner
        // The owner and Koin scope are looked up on every call, not when the factory is
        // constructed.
        val koinScope = Bq.a_2.getKoinScope(fragment)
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
