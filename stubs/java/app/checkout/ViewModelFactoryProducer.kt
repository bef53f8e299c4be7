// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (DotpayBankSelectionFragment), as the tree's ViewModelFactoryProvider5 makes its view model's factory: the Dotpay
// list's view model (s10) made from the fragment's Koin scope, whose definition BankSelectorModule gives.
package app.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import io.primer.android.internal.s10
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class ViewModelFactoryProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        Eq.a_2.getViewModelFactory(ownerProducer(), s10::class, null, null, null, fragment.getKoinScope())
}
