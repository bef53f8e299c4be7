/*
 * Shows the bank details for a wire transfer to the company account passed in the fragment
 * arguments, and lets the user share them. In onCreate the account is handed to the view model,
 * which turns it and the user's wallet into ordered label/value pairs. Those pairs are observed
 * and pushed into a RecyclerView adapter. The button sends an analytics event and opens a share
 * screen built from the account and the wallet reference.
 */
package com.pelmemex.direct.ui.main.topup.paymentmethod.wiretransfer

import analytics.events.BankDetailsEvent
import analytics.sendEvent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.di2.AppScreens
import unnamed.args
import app.ui.binding.ButtonListBinding
import extensions.setIconGravityEnd
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.temp_base.data.model.CompanyAccount
import dagger.hilt.android.AndroidEntryPoint
import ui.topup.wiretransfer.WireTransferAdapter

@AndroidEntryPoint
class WireTransferFragment : WireTransferFragmentHilt(ResourceIds2.screenWireTransfer) {

    companion object {

        /**
         * The bundle key must match the one read by the account delegate below, or the argument
         * lookup fails.
         */
        fun newInstance(account: CompanyAccount) = WireTransferFragment().apply {
            arguments = bundleOf("ARGUMENT_COMPANY_DETAILS" to account)
        }

    }

    private val viewModel: WireTransferViewModel by viewModels()

    private val binding by viewBinding(ButtonListBinding::bind)

    private val account by args<CompanyAccount>("ARGUMENT_COMPANY_DETAILS")

    /**
     * Built lazily so initViews and bindTransferDetails use one shared adapter instance.
     */
    private val adapter by lazy(::createAdapter)

    override fun bind() {
        viewModel.transferDetails.observe(::bindTransferDetails)
    }

    private fun bindTransferDetails(transferDetails: List<Pair<String, String>>) {
        adapter.submitList(transferDetails)
    }

    override fun initViews(view: View) = with(binding) {
        button.setIconGravityEnd()
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        button.setOnClickListener(::onShareClicked)
    }

    private fun onShareClicked(view: View) {
        shareAccount()
    }

    private fun shareAccount() {
        // The event is sent before the null check, so it fires even when no share screen opens.
        BankDetailsEvent().sendEvent()
        viewModel.account.value?.let {
            // The wallet reference is null until the wallet load succeeds; it is passed through as
            // is.
            router.navigateTo(AppScreens.Share(it.shareWireTransferDetails(context, viewModel.wallet.value?.reference)))
        }
    }

    private fun createAdapter() = WireTransferAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every fragment creation and resubmits the same argument account to the view
        // model.
        viewModel.submitAccount(account)
    }

}
