/*
 * Shows the Ideal bank selection screen. onCreateView inflates the layout into binding, and
 * baseBinding maps that layout's views onto the shared bank-selection view set that the base class
 * works with. setupViews runs the base class setup first, then picks the logo for the second
 * image.
 */
package io.primer.android.ui.fragments.bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.primer.android.R
import io.primer.android.core.di.DISdkComponent
import io.primer.android.databinding.FragmentIdealBankSelectionBinding
import io.primer.android.ui.BankSelectionAdapterListener
import io.primer.android.ui.extensions.autoCleaned
import io.primer.android.ui.fragments.bank.binding.BaseBankSelectionBinding
import io.primer.android.ui.fragments.bank.binding.toBaseBankSelectionBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
internal class IdealBankSelectionFragment : BaseBankSelectionFragment(),
    BankSelectionAdapterListener, DISdkComponent {

    /**
     * Assigned in onCreateView; it must be set before baseBinding or setupViews reads it.
     */
    private var binding by autoCleaned<FragmentIdealBankSelectionBinding>()
    /**
     * Built from binding on first access, so reading it before onCreateView has run would fail.
     */
    override val baseBinding: BaseBankSelectionBinding by autoCleaned {
        binding.toBaseBankSelectionBinding()
    }

    companion object {

        fun newInstance(): IdealBankSelectionFragment {
            return IdealBankSelectionFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIdealBankSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        // The base class setup runs before the logo is chosen.
        super.setupViews()
        // A null isDarkMode counts as not dark, so the light logo is used.
        with(binding) {
            // Logo variant follows the theme's dark mode setting
            secondImage.setImageResource(
                if (theme.isDarkMode == true) R.drawable.ic_logo_ideal_dark else R.drawable.ic_logo_ideal_light
            )
        }
    }
}
