/*
 * Shows a tabbed screen. A pager adapter is created lazily on first use and built with the child
 * fragment manager, so its pages live inside this fragment. It is attached to the view pager, and
 * the tab layout is linked to that pager so the tabs follow its pages.
 */
package com.pelmemex.direct.ui.main.wallet.transfers

import android.view.View
import androidx.annotation.LayoutRes
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.ResourceIds2
import dagger.hilt.android.AndroidEntryPoint
import databinding.ScreenTransfersBinding
import app.ui.pager.TransferPagerAdapter

@AndroidEntryPoint
class TransfersFragment(
    @LayoutRes override val layoutRes: Int = ResourceIds2.screenTransfers
) : TransfersFragmentBase() {

    private val binding by viewBinding(ScreenTransfersBinding::bind)
    private val pagerAdapter by lazy { TransferPagerAdapter(context, childFragmentManager) }

    override fun initViews(view: View) {
        pagerAdapter.clearCache()
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * Nothing is observed here; all visible content comes from the pager adapter set up in
     * initViews.
     */
    override fun bind() {

    }
}
