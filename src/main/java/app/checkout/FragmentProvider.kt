/*
 * Returns the fragment it was built with on each call.
 */
package app.checkout

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
