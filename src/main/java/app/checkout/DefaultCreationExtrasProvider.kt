package app.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the default creation extras of the activity of the given [fragment].
 *
 * @param fragment the fragment whose activity provides the default creation extras.
 * @return the default creation extras of the activity of the given [fragment].
 */
internal class DefaultCreationExtrasProvider(private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Uses the activity's extras, not the fragment's; requireActivity throws if the fragment
        // is unattached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
