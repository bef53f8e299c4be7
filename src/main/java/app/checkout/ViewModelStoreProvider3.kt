/*
 * Supplies the host activity's ViewModelStore, so view models live at activity scope; throws when
 * detached.
 */
package app.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider3(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
