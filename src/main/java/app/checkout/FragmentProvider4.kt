/*
 * Supplies one fixed fragment, returning the same instance on every call.
 */
package app.checkout

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

internal class FragmentProvider4(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
