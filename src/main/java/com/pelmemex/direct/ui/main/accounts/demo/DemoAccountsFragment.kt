/*
 * Shows the user's demo trading accounts in one list: enabled accounts first, then a header row,
 * then disabled accounts, joined through a ConcatAdapter. An activity-scoped AccountsViewModel
 * drives the list: the observers set up in bind push new lists into the three adapters and switch
 * between the list and the empty group. Row taps send analytics events and then pass the account
 * to the view model or the router. The add button starts the account creation activity, and a
 * successful result shows a snackbar built from the email taken from the profile observer.
 */
package com.pelmemex.direct.ui.main.accounts.demo

import accounts.ui.AccountsAdapter
import analytics.events2.paramsOf
import analytics.events2.sendEvent
import analytics.events.CreateAccountTappedEvent
import analytics.events.ResendPassword
import analytics.events.TradeAccountTappedEvent
import analytics.events.getAccountTradeTappedParameters
import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.accounts.ShowDisabledAdapter
import app.di2.AppScreens
import app.resources2.ResourceIds
import app.trading3.AccountType
import app.trading3.AccountPlatformFactory.accountPlatform
import app.ui.binding.ScreenListBinding as ScreenDemoAccountsBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.core.domain.AppStore
import com.pelmemex.direct.LayoutIds
import com.pelmemex.direct.temp_base.data.model.TradingAccount
import com.pelmemex.direct.ui.main.accounts.AccountsViewModel
import com.pelmemex.direct.ui.main.accounts.fabricate.TradingAccountFabricateActivity
import dagger.hilt.android.AndroidEntryPoint
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import javax.inject.Inject

@AndroidEntryPoint
class DemoAccountsFragment : DemoAccountsFragmentBase(LayoutIds.screenDemoAccounts) {
    /**
     * Scoped to the activity, so this fragment shares one AccountsViewModel instance with any
     * other fragment of the same activity that requests it.
     */
    private val viewModel by activityViewModels<AccountsViewModel>()

    private val binding by viewBinding(ScreenDemoAccountsBinding::bind)

    private val enabledAccountsAdapter by lazy { createEnabledAccountsAdapter() }
    private val disabledAccountsAdapter by lazy { createDisabledAccountsAdapter() }
    private val headerAdapter by lazy { createHeaderAdapter() }
    /**
     * The argument order sets the display order: enabled rows, then the header, then disabled
     * rows. The lazy adapters belong to the fragment, not the view, so they survive a view
     * recreation.
     */
    private val concatAdapter by lazy { ConcatAdapter(enabledAccountsAdapter, headerAdapter, disabledAccountsAdapter) }

    @Inject
    lateinit var appStore: AppStore
    /**
     * Filled only by the profileLiveData observer. If no profile has arrived when the creation
     * activity returns, the success snackbar is skipped.
     */
    private var email: String? = null

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment reaches the started state.
     */
    private val fabricateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result != null && result.resultCode == Activity.RESULT_OK && email != null) {
            showSnackbar(getString(ResourceIds.accountCreatedMessage, email), 150)
        }
    }

    override fun isBottomBarAvailable(): Boolean = true

    override fun bind() {
        with(viewModel) {
            demoAccountsEnabled.observe { accounts -> enabledAccountsAdapter.submitList(accounts) }
            // The header appears whenever there are disabled accounts, and its item carries the
            // current toggle. For example, with two disabled accounts and shouldShow false, the
            // header gets listOf(false) and the disabled list is cleared. With no disabled
            // accounts, both are cleared.
            demoAccountsDisabled.observe { (accounts, shouldShow) ->
                disabledAccountsAdapter.submitList(if (shouldShow) accounts else null)
                headerAdapter.submitList(if (accounts.isNotEmpty()) listOf(shouldShow) else null)
            }
            profileLiveData.observe { profile -> email = profile.email }
            // The group and the recycler view are always opposite, so exactly one of them is
            // visible.
            hasDemoAccounts.observe { visible ->
                binding.group.isVisible = !visible
                binding.recyclerView.isVisible = visible
            }
            leverageChanged.observeEvent {
                showSystemMessage(ResourceIds.leverageChangedMessage)
            }
        }
    }

    override fun initViews(view: View) {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = concatAdapter
            // Setting the animator to null turns off item change animations when the submitted
            // lists update.
            itemAnimator = null
        }

        binding.actionButton.setOnClickListener { onAddAccountClick() }
    }

    override fun onDestroyView() {
        // The adapter outlives the view; detaching it lets the destroyed list go.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun onAddAccountClick() {
        // The analytics parameters mark this tap as demo, matching isRealAccount = false in the
        // intent below.
        sendEvent(
            CreateAccountTappedEvent(),
            paramsOf("Account mode" to "demo")
        )
        fabricateLauncher.launch(TradingAccountFabricateActivity.getIntent(requireContext(), isRealAccount = false))
    }

    /**
     * Only this adapter's trading callback sends TradeAccountTappedEvent before calling the view
     * model. The other callbacks match the disabled adapter.
     */
    private fun createEnabledAccountsAdapter(): AccountsAdapter =
        AccountsAdapter(
            onClickTrading = { account ->
                sendEvent(
                    TradeAccountTappedEvent(),
                    getAccountTradeTappedParameters(
                        account.platform,
                        account.accountType,
                        account.isReal
                    )
                )
                viewModel.tradingClick(account)
            },
            onClickFund = { account ->
                router.navigateTo(
                    AppScreens.FundDemoAccount(account.login ?: "")
                )
            },
            onClickPassword = { account ->
                handleResetPassword(account)
            },
            onClickLeverage = { account ->
                handleLeverageClick(account)
            },
            onClickPlatform = { account ->
                handlePlatformClick(account)
            },
            onClickCopy = { account ->
                copyAccountLogin(account)
            },
        )

    /**
     * Uses the same handlers as the enabled adapter, except that a trading tap sends no analytics
     * event.
     */
    private fun createDisabledAccountsAdapter(): AccountsAdapter =
        AccountsAdapter(
            onClickTrading = { account -> viewModel.tradingClick(account) },
            onClickFund = { account ->
                router.navigateTo(
                    AppScreens.FundDemoAccount(account.login ?: "")
                )
            },
            onClickPassword = ::handleResetPassword,
            onClickLeverage = ::handleLeverageClick,
            onClickPlatform = ::handlePlatformClick,
            onClickCopy = ::copyAccountLogin,
        )

    private fun copyAccountLogin(account: TradingAccount) {
        // When the fragment is detached there is no context, so nothing is copied and no snackbar
        // is shown.
        context?.let { c ->
            ContextCompat.getSystemService(c, ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText("account number", account.login))
            showSnackbar(getString(ResourceIds.accountNumberCopiedMessage))
        }
    }

    private fun handleLeverageClick(account: TradingAccount) {
        viewModel.leverageClick(account)
    }

    private fun handleResetPassword(account: TradingAccount) {
        // The analytics event is sent before the reset request goes to the view model.
        sendEvent(ResendPassword())
        viewModel.resetPassword(account)
    }

    private fun handlePlatformClick(account: TradingAccount) {
        // Each known platform type maps to its own market screen. Any other type gives null, so
        // the tap does nothing.
        val targetScreen = when (accountPlatform(account)) {
            is AccountType.Mt4Type -> AppScreens.MT4Market()
            is AccountType.Mt5Type -> AppScreens.MT5Market()
            is AccountType.CTraderType -> AppScreens.CtraderMarket()
            else -> null
        }
        targetScreen?.let { router.navigateTo(it) }
    }

    /**
     * The header row reports the toggle as a Boolean, which goes straight to the view model. The
     * new visibility comes back through the demoAccountsDisabled observer in bind.
     */
    private fun createHeaderAdapter(): ShowDisabledAdapter =
        ShowDisabledAdapter { showDisabled ->
            viewModel.showDemoDisabledAccounts(showDisabled)
        }

}
