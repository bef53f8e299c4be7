/*
 * Gives a fragment its host activity's ViewModelStore, so its view models live at activity scope.
 */
package app.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class FragmentViewModelStoreLambda(
  private val diffItem: Fragment,
) : () -> ViewModelStore {
  /**
   * requireActivity throws if the fragment is not attached.
   */
  override fun invoke() = diffItem.requireActivity().viewModelStore
}
