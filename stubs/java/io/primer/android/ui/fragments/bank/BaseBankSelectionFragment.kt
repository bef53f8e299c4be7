// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's bank-selection
// screens (IdealBankSelectionFragment, DotpayBankSelectionFragment), which hand it their layout as a
// BaseBankSelectionBinding: the issuing banks of the view model's list (lg_2.d(), NamedLogoItem rows), filtered by
// the search field's text; a click hands the chosen bank's id back to the opener and closes the screen. The state
// that the screens share with their host (sharedViewModel: the banks loading, shown or failed) is the host's to set.
package io.primer.android.ui.fragments.bank

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.checkout.NamedLogoItem
import io.primer.android.internal.lg_2
import io.primer.android.ui.WidgetTheme
import io.primer.android.ui.fragments.bank.binding.BaseBankSelectionBinding
import Sm.h_2

internal abstract class BaseBankSelectionFragment : Fragment() {

    abstract val baseBinding: BaseBankSelectionBinding

    open val viewModel: lg_2 by viewModels()

    val sharedViewModel: BankSelectionSharedViewModel by activityViewModels()

    /** The checkout's theme, from the settings that the opener hands in; without them it follows the system. */
    protected val theme: WidgetTheme
        get() = WidgetTheme(arguments?.getParcelable<h_2>(ARG_SETTINGS)?.uiOptions?.theme?.isDarkMode)

    private val adapter = BankAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    open fun setupViews() {
        baseBinding.backIcon.setOnClickListener { parentFragmentManager.popBackStack() }
        baseBinding.bankList.adapter = adapter
        baseBinding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = adapter.filter(s?.toString().orEmpty())
        })
    }

    open fun setupObservers() {
        viewModel.d().observe(viewLifecycleOwner) { items ->
            baseBinding.progressBar.visibility = View.GONE
            adapter.show(items.filterIsInstance<NamedLogoItem>())
        }
    }

    open fun onError(error: String?) {
        baseBinding.progressBar.visibility = View.GONE
        baseBinding.errorLayout.root.visibility = View.VISIBLE
        baseBinding.errorLayout.errorMessage.text = error
    }

    open fun onBankSelected(issuerId: String) {
        setFragmentResult(BANK_SELECTED, bundleOf(ISSUER_ID to issuerId))
        parentFragmentManager.popBackStack()
    }

    private inner class BankAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var banks: List<NamedLogoItem> = emptyList()
        private var shown: List<NamedLogoItem> = emptyList()
        private var query = ""

        fun show(items: List<NamedLogoItem>) {
            banks = items
            filter(query)
        }

        fun filter(text: String) {
            query = text.trim()
            shown = banks.filter { it.name.contains(query, ignoreCase = true) }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = shown.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bank = shown[position]
            (holder.itemView as TextView).text = bank.name
            holder.itemView.setOnClickListener { onBankSelected(bank.id) }
        }
    }

    companion object {
        const val ARG_SETTINGS = "settings"
        const val BANK_SELECTED = "bank_selected"
        const val ISSUER_ID = "issuer_id"
    }
}

/** The bank screens' state that their host sets. */
internal class BankSelectionSharedViewModel : ViewModel() {
    val stateData = MutableLiveData<BankSelectionState>()
}

internal sealed class BankSelectionState {
    object Loading : BankSelectionState()

    object Loaded : BankSelectionState()

    class Failed(val error: String?) : BankSelectionState()
}
