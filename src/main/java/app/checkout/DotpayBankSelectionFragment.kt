/*
 * Extends BaseBankSelectionFragment to build a bank-selection screen with a search field whose
 * icon and text colour follow the theme. The screen's own binding is assigned in onCreateView and
 * held by an autoCleared delegate, and the base binding comes from BaseBindingFactory. setupViews
 * and onError read binding, so they depend on onCreateView having assigned it first. The s10 view
 * model is created lazily from a store and factory that share one owner producer. State changes
 * from the shared view model go to StateObserver, and an error disables the search field.
 */
package app.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import io.primer.android.R
import io.primer.android.databinding.FragmentDotpayBankSelectionBinding
import io.primer.android.internal.s10
import io.primer.android.ui.fragments.bank.BaseBankSelectionFragment
import io.primer.android.ui.fragments.bank.binding.BaseBankSelectionBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
internal class DotpayBankSelectionFragment : BaseBankSelectionFragment() {

    private var binding: FragmentDotpayBankSelectionBinding by autoCleared(this)
    override val baseBinding: BaseBankSelectionBinding by autoCleared(this, BaseBindingFactory(this))
    /**
     * The store producer and the factory producer are both built on the same owner producer.
     * createViewModelLazy creates the view model only when viewModel is first read.
     */
    override val viewModel: s10 by run {
        val ownerProducer = ViewModelOwnerProducer(this)
        val factoryProducer = ViewModelFactoryProducer(ownerProducer, this)
        createViewModelLazy(s10::class, ViewModelStoreProducer(ownerProducer), factoryProducer = factoryProducer)
    }

    override fun onError(error: String?) {
        super.onError(error)

        // This runs after the base error handling, so the search field is disabled once the base
        // class has reacted to the error.
        binding.searchView.isEnabled = false
    }

    override fun setupObservers() {
        super.setupObservers()

        val onStateChanged = StateObserver(this)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, even
        // if the fragment instance lives on.
        sharedViewModel.stateData.observe(viewLifecycleOwner) { onStateChanged(it) }
    }

    override fun setupViews() {
        super.setupViews()

        // isDarkMode is nullable, and only true selects the dark icon, so a null value falls back
        // to the light one.
        binding.searchIcon.setImageResource(
            if (theme.isDarkMode == true) R.drawable.ic_payment_method_dark else R.drawable.ic_payment_method_light
        )
        binding.searchView.setTextColor(
            theme.input.text.defaultColor.getColor(requireContext(), theme.isDarkMode)
        )
        binding.searchView.addTextChangedListener(SearchTextWatcher(binding.searchView, requireContext()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDotpayBankSelectionBinding.inflate(inflater, container, false)

        return binding.root
    }
}
