/*
 * Shows the blocking conditions from the shared settings options as a list. The adapter is set on
 * the list once in initViews, and bind then replaces the adapter's items with each new options
 * value.
 */
package com.pelmemex.direct.ui.main.settings.close.blockers

import lanriza.BlockingConditionAdapter
import android.view.View
import androidx.fragment.app.activityViewModels
import com.pelmemex.direct.R
import app.ui.binding.ScreenSettingsCloseBlockersBinding
import com.pelmemex.direct.ui.main.settings.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import by.kirich1409.viewbindingdelegate.viewBinding
import view.emptyVbCallback

@AndroidEntryPoint
class CloseBlockersFragment : SettingsCloseBlockersFragmentBase(R.layout.screen_settings_close_blockers) {

    private val binding by viewBinding(
        { ScreenSettingsCloseBlockersBinding.bind(it.requireView()) },
        emptyVbCallback()
    )
    private val viewModel: SettingsViewModel by activityViewModels()
    /**
     * Lazy, so the same adapter instance is reused after its first use in initViews.
     */
    private val adapter by lazy { BlockingConditionAdapter() }

    override fun initViews(view: View) {
        binding.blockersList.setAdapter(adapter)
    }

    override fun bind() {
        viewModel.getOptions().observe {
            adapter.submitList(it.peekContent().blockingCondition)
        }
    }
}
