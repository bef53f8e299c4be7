// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (DotpayBankSelectionFragment, which makes it from itself, and ViewModelFactoryProvider5, which reads it as the
// producer of a view model's store owner): the fragment is its view models' store owner.
package app.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}
