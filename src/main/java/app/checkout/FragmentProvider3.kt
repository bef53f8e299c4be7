/*
 * Returns the one fragment it holds, the same instance on every call.
 */
package app.checkout

import androidx.fragment.app.Fragment

class FragmentProvider3(private val fragment: Fragment): ()->Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
