/*
 * Returns the fragment it was created with on every call.
 */
package app.checkout

import androidx.fragment.app.Fragment

class FragmentProvider2(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
