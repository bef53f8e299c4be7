package app.ui.pager

import adapter.BaseFragmentPagerAdapter
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.resources2.ResourceIds
import com.pelmemex.direct.ui.main.wallet.transfers.poaTransfer.PoaTransferFragment
import unnamed.InternalTransferFragment

class TransferPagerAdapter(context: Context?, manager: FragmentManager?) : BaseFragmentPagerAdapter(
        manager
) {

    private val titleFirst: String?
    private val titleSecond: String?

    init {
        // Titles are resolved once here; a null context leaves both titles null, so the tabs show
        // no text.
        titleFirst = context?.resources?.getString(ResourceIds.transferPageTitle)
        titleSecond = context?.resources?.getString(ResourceIds.poaTransferPageTitle)
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        // Every position other than 0 yields PoaTransferFragment; getCount keeps positions to 0
        // and 1.
        // The hub is what the newer Home's wallet section and account detail open: its first page is the newer
        // transfer. The older one stays what AppScreens.Transfer() opens.
        return if (position == 0) {
            InternalTransferFragment()
        } else {
            PoaTransferFragment()
        }
    }

    /**
     * Positions outside 0..1 have no title and return null.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> {
                titleFirst
            }
            1 -> {
                titleSecond
            }
            else -> null
        }
    }

    companion object {
    }
}
