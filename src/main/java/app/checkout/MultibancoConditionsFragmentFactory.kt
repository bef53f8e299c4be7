/*
 * Creates a new MultibancoConditionsFragment on each call, within the scope of the DefaultConfig
 * receiver.
 */
package app.checkout

import androidx.fragment.app.Fragment

class MultibancoConditionsFragmentFactory(
    private val receiver: DefaultConfig,
) : () -> Fragment {

    override fun invoke(): MultibancoConditionsFragment {
        return with(receiver) { MultibancoConditionsFragment() }
    }
}
