package app.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import io.primer.android.internal.s10
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
internal class DotpayBankSelectionFragment : BaseBankSelectionFragment() {

    /**
     * Assigned in onCreateView; autoCleared ties its lifetime to this fragment.
     */
    private var binding: FragmentDotpayBankSelectionBinding by autoCleared(this)
    override val baseBinding: BaseBankSelectionBinding by autoCleared(this, BaseBindingFactory(this))
    override val viewModel: s10 by run {
        // One owner producer is shared by the store and the factory, so both resolve the same
        // owner.
        val ownerProducer = ViewModelOwnerProducer(this)
        val factoryProducer = ViewModelFactoryProducer(ownerProducer, this)
        createViewModelLazy(s10::class, ViewModelStoreProducer(ownerProducer), factoryProducer)
    }

    override fun onError(error: String?) {
        super.onError(error)

        // After an error, searching stays disabled.
        binding.searchInput.isEnabled = false
    }

    override fun setupObservers() {
        super.setupObservers()

        val onStateChanged = StateObserver(this)
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        sharedViewModel.stateData.observe(viewLifecycleOwner) { onStateChanged(it) }
    }

    override fun setupViews() {
        super.setupViews()

        // A null dark-mode flag is treated as light.
        binding.paymentMethodIcon.setImageResource(
            if (theme.isDarkMode == true) R.drawable.ic_payment_method_dark else R.drawable.ic_payment_method_light
        )
        binding.searchInput.setTextColor(
            theme.input.text.defaultColor.getColor(requireContext(), theme.isDarkMode)
        )
        binding.searchInput.addTextChangedListener(SearchTextWatcher(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDotpayBankSelectionBinding.inflate(inflater, container)

        return binding.root
    }
}
