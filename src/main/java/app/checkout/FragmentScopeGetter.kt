/*
 * Supplier that always returns the fragment it was constructed with.
 */
package app.checkout

import androidx.fragment.app.Fragment

class FragmentScopeGetter(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
