package adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * FragmentPagerAdapter that remembers the page fragments it puts into the manager, so that
 * clearCache() can drop them before the adapter is attached to a new pager.
 */
@Suppress("DEPRECATION")
abstract class BaseFragmentPagerAdapter(private val manager: FragmentManager?) :
    FragmentPagerAdapter(requireNotNull(manager)) {

    private val fragments = mutableListOf<Fragment>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { if (it is Fragment) fragments += it }

    /**
     * Removes the page fragments created so far from the manager; the pager then builds new ones
     * through getItem.
     */
    fun clearCache() {
        val fragmentManager = manager ?: return
        if (fragments.isEmpty()) return
        val transaction = fragmentManager.beginTransaction()
        fragments.forEach { transaction.remove(it) }
        transaction.commitNowAllowingStateLoss()
        fragments.clear()
    }
}
