/*
 * Main screen fragment that only inflates its layout and sets up no views itself.
 */
package com.pelmemex.direct.ui.main

import android.view.View
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.core.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainFragment : BaseFragment(ResourceIds2.mainLayout) {

    override fun initViews(view: View) {
        // Do nothing
    }
}
