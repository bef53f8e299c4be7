/*
 * Supplies the hosting activity's default ViewModel factory. requireActivity throws
 * IllegalStateException when the fragment is not attached.
 */
package app.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentViewModelFactoryLambda(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
