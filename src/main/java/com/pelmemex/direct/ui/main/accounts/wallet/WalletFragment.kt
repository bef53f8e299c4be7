/*
 * Drives the wallet screen: it shows the view model's wallet data in a list, wallet banners in a
 * Compose view, and turns button taps into analytics events and navigation. bind subscribes to the
 * view model's streams, and the list callbacks route deposit, transfer, withdraw, transactions and
 * add-funds taps back into this fragment. The walletData observer stores hasPoa, and the transfer
 * tap later reads it to pick a screen. Withdraw taps go through the view model first, and the
 * screen is chosen once its permission result arrives.
 */
package com.pelmemex.direct.ui.main.accounts.wallet

import analytics.events.FundNowNoHistoryTappedEvent
import analytics.events.TransferTappedEvent
import analytics.events.WalletDeposit
import analytics.events.WalletTransfer
import analytics.events.WalletWithdraw
import analytics.events.WithdrawButtonTappedEvent
import analytics.events2.EventParameter
import analytics.sendEvent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.compose.util.setContentWithTheme
import app.di2.AppScreens
import app.util3.capitalize
import app.util3.observe
import app.util3.observeNullable
import app.wallet.banners.WalletAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.databinding.ScreenWalletBinding
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.feature.accounts.stored_notifications.domain.model.WalletBanner
import com.pelmemex.feature.profile.domain.models.WithdrawalNotAllowedReason
import com.pelmemex.feature.profile.domain.models.Wallet as ProfileWallet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.ImmutableList
import app.ui.observeEvent

@AndroidEntryPoint
class WalletFragment : WalletFragmentBase(R.layout.screen_wallet) {

    override fun isBottomBarAvailable(): Boolean = true

    private val viewModel: WalletViewModel by viewModels()
    private val binding by viewBinding(ScreenWalletBinding::bind)

    /**
     * Created lazily, once per fragment instance. The constructor takes its callbacks by position:
     * deposit, transfer, withdraw, transactions, then add funds.
     */
    private val adapter by lazy {
        WalletAdapter(
            this::onDepositClick,
            this::onTransferClick,
            this::onWithdrawClick,
            ::onTransactionsClick,
            ::onAddFundsClick,
        )
    }

    /**
     * Stays null until the first non-null walletData arrives. onTransferClick treats null like
     * false, so an early tap opens the Transfer screen.
     */
    private var hasPoa: Boolean? = null

    override fun initViews(view: View) {
        // With no item animator, each submitted list replaces the rows without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        // The adapter outlives the view; detaching it lets the destroyed list go.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun bind() {
        viewModel.events.observe(::handleEvent)
        observeNullable(viewModel.wallet, ::handleWallet)

        observeNullable(viewModel.walletData) {
            // A null emission shows the loader and leaves the previous list and hasPoa in place.
            if (it == null) {
                binding.panel.loadingView.isVisible = true
                return@observeNullable
            }

            // The profile header followed by the three latest transactions
            val flatL = buildList<Any> {
                add(it.profile)
                // take returns fewer items when fewer exist: two transactions give a three-item
                // list, and none gives only the profile.
                addAll(it.transactions.take(3))
            }

            adapter.submitList(flatL)
            hasPoa = it.hasPoa
            binding.panel.loadingView.isVisible = false
        }

        // Each emission sets the Compose content again. An empty list hides the view, but the
        // content is still set.
        observe(viewModel.walletBannerList) { it.configureBanners() }

        observeEvent(viewModel.withdrawPermission, ::handleWithdrawPermission)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Banners are requested again each time the view is created.
        viewModel.updateWalletBanners()
    }

    private fun handleEvent(event: Wallet.Event) {
        when (event) {
            Wallet.Event.NavigateToFundEvent -> onDepositClick()
            // When the host activity is not MainActivity, the cast yields null and the event is
            // dropped.
            Wallet.Event.NavigateToTradeEvent -> (activity as? MainActivity)?.onTradingClick()
        }
    }

    /**
     * A success with no reason opens Withdraw. A success with a reason sends its key, capitalized,
     * as failedReason. A failure sends "Undefined". Both of those open the permission screen, and
     * the tap event is sent in every case.
     */
    private fun handleWithdrawPermission(permissionResult: Result<WithdrawalNotAllowedReason?>) {
        val params = mutableListOf<EventParameter>()
        permissionResult.onSuccess { failedReason ->
            if (failedReason == null) router.navigateTo(AppScreens.Withdraw())
            else {
                params.add(EventParameter("failedReason", failedReason.key.capitalize()))
                router.navigateTo(AppScreens.WithdrawPermission())
            }
        }.onFailure {
            params.add(EventParameter("failedReason", "Undefined"))
            router.navigateTo(AppScreens.WithdrawPermission())
        }
        WithdrawButtonTappedEvent().sendEvent(params)
    }

    private fun handleWallet(wallet: ProfileWallet?) {
        // A null wallet is ignored, so the adapter keeps the last wallet it was given.
        if (wallet != null) {
            adapter.wallet = wallet
        }
    }

    private fun ImmutableList<WalletBanner>.configureBanners() {
        with(binding.composeView) {
            isVisible = isNotEmpty()
            setContentWithTheme {
                WalletBannersContent(
                    banners = this@configureBanners,
                    openBannerLink = viewModel::setPromotionToSecondary,
                    onButtonClick = viewModel::navigateFromCommonBanner,
                    onRetestingAction = viewModel::reduce,
                )
            }
        }
    }

    fun onTransferClick() {
        WalletTransfer().sendEvent()
        TransferTappedEvent().sendEvent()
        // hasPoa is nullable, so it is compared with true rather than used as a plain condition.
        if (hasPoa == true) {
            router.navigateTo(AppScreens.Transfers())
        } else {
            router.navigateTo(AppScreens.Transfer())
        }
    }

    fun onDepositClick() {
        WalletDeposit().sendEvent()
        (activity as? MainActivity)?.onFundClick(true)
    }

    fun onWithdrawClick() {
        WalletWithdraw().sendEvent()
        viewModel.withdrawClick()
    }

    private fun onTransactionsClick() {
        router.navigateTo(AppScreens.Transactions())
    }

    /**
     * Navigates like onDepositClick but logs a different analytics event.
     */
    private fun onAddFundsClick() {
        FundNowNoHistoryTappedEvent().sendEvent()
        (activity as? MainActivity)?.onFundClick(true)
    }

    companion object {

    }
}
