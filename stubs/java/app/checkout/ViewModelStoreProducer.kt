// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (DotpayBankSelectionFragment): the store of the owner that the owner producer gives (the fragment).
package app.checkout

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
