/*
 * A withdrawal screen: the user types an amount, which is checked on the spot and sent to the view
 * model after a one-second pause in typing. The view model replies with withdrawal variants that
 * fill a refunds list and a payout-options list, set the status total and decide whether the
 * action button is enabled. bind subscribes to the profile, variant, loading, promotion and
 * failure streams. initViews resets the view model and the cached variants, then wires up the
 * lists, the field validator and the click handlers. Until the first variant arrives, confirm does
 * nothing and the minimum and available-amount checks are skipped.
 */
package com.pelmemex.direct.ui.main.wallet.withdraw

import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.data.PayoutProvider
import com.pelmemex.direct.data.WithdrawalVariants
import com.pelmemex.direct.databinding.ItemPlaceholderBinding
import com.pelmemex.direct.databinding.ScreenWithdrawBinding
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.profile.domain.models.Wallet
import com.pelmemex.feature.promo.domain.model.WithdrawalPromotion
import app.currency.Currency2
import dagger.hilt.android.AndroidEntryPoint
import by.kirich1409.viewbindingdelegate.viewBinding
import view.emptyVbCallback
import java.math.BigDecimal
import app.di2.AppScreens
import app.withdrawal.options.DistributionAdapter
import app.withdrawal.options.PayoutProviderAdapter
import options.SpacingDecoration
import withdrawal.WithdrawalOptionsChecks.isWithdrawButtonEnabled
import app.promo.banner.WithdrawalPromotionBanner
import app.resources2.ResourceIds
import app.resources2.ResourceIdsMain
import app.compose.util.setContentWithTheme
import app.ui.failure
import app.ui.observe
import app.ui.getPx
import app.util3.balanceSpan
import app.util3.isZero
import app.util3.observeNullable
import app.util3.orZero
import app.locale.LanguageSettings
import javax.inject.Inject
import unnamed.ViewModelFactory

@AndroidEntryPoint
class WithdrawFragment : WithdrawFragmentBase(ResourceIds2.screenWithdraw) {
    @Inject
    lateinit var localeManager: LanguageSettings

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Отображаемый контент
    private val binding by viewBinding(
        { fragment: Fragment -> ScreenWithdrawBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )
    private val viewModel by viewModels<WithdrawViewModel>()
    /**
     * Latest variants from the view model, cleared in initViews. It is read by validation, by
     * submission and by the payout adapter's callback, so all three see the same data.
     */
    private var withdrawalVariants: WithdrawalVariants? = null
    /**
     * Both adapters are lazy fields of the fragment, so each is built once per fragment instance
     * and reused when initViews runs again.
     */
    private val payoutAdapter by lazy(::createPayoutAdapter)
    private val refundsAdapter by lazy(::createRefundsAdapter)


    /**
     * Each profile emission is a pair. The profile goes to the refunds adapter, and the wallet
     * triggers showWallet, which pushes the current amount and attaches the debounced text
     * listener.
     */
    override fun bind() {
        viewModel.apply {
            observe(getProfile()) {
                val (profile, wallet) = it
                profile?.let {
                    refundsAdapter.profile = it
                }
                wallet?.let {
                    showWallet(it)
                }
            }
            observeNullable(getWithdrawVariant(), ::onVariantLoaded)
            observe(loading, ::onLoadingChanged)
            observeNullable(getWithdrawalPromotion(), ::showPromotionBanner)
            failure(failure, ::onFailure)
        }
    }


    /**
     * Resetting the view model and clearing the cached variants means a new view starts without
     * stale variants until the next emission.
     */
    override fun initViews(view: View) = with(binding) {
        viewModel.reset()
        withdrawalVariants = null
        addPlaceholderViews()

        closeButton.setOnClickListener(::onBackClicked)
        numberField.validator = ::isValidScale
        numberField.label = ResourceIds.amountLabel
        subtitleText.text = "1. ${getString(ResourceIds.refundsTitle)}"

        firstList.run {
            itemAnimator = null
            adapter = refundsAdapter
            // The spacer decoration is added only when none exists. It is a transparent drawable
            // sized 1 by getPx(16), used only for its height as a gap between items.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    SpacingDecoration(GradientDrawable(
                        GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(0x0, 0x0)
                    ).apply { setSize(1, getPx(16)) })
                )
            }
        }

        secondList.run {
            itemAnimator = null
            // The payout adapter gets the activity before it is attached to the list.
            payoutAdapter.parentActivity = requireActivity()
            adapter = payoutAdapter
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    SpacingDecoration(GradientDrawable(
                        GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(0x0, 0x0)
                    ).apply { setSize(1, getPx(8)) })
                )
            }
        }

        actionButton.setOnClickListener(::onConfirmClicked)
    }


    private fun onConfirmClicked(v: View) {
        submitWithdrawal()
    }


    private fun onBackClicked(v: View) {
        router.exit()
    }


    private fun submitWithdrawal() {
        // Passing click=true makes a zero or below-minimum amount block submission. While typing,
        // those cases only show an error.
        val requestedAmount = binding.numberField.decimalValue
        if (validateAmount(requestedAmount, true)) {
            withdrawalVariants?.also { variants ->
                val selectedPayout = payoutAdapter.checked
                val payoutOptions = variants.payoutOptions.providers
                // all() on an empty provider list is true, so having no payout providers counts as
                // every payout being unavailable.
                val payoutUnavail = payoutOptions.all { !it.available }
                val refundsUnavail = variants.refundsDistribution.providers.isEmpty()
                // Without a chosen payout, continue only when refunds exist and no payout option is available
                if (selectedPayout != null || (!refundsUnavail && payoutUnavail)) {
                    router.navigateTo(AppScreens.WithdrawalConfirmation(variants, selectedPayout))
                } else {
                    // At this point nothing is checked, and either refunds are empty or some
                    // payout is available. If every payout is unavailable, refunds must be empty,
                    // so the amount is flagged. Otherwise the user is asked to pick a payout.
                    if(payoutUnavail) {
                        binding.numberField.error = getString(ResourceIds.invalidAmountError)
                    } else  {
                        showSystemMessage(ResourceIds.selectPayoutMessage)
                    }
                }
            }
        }
    }


    private fun createRefundsAdapter() = DistributionAdapter()


    /**
     * The first callback opens bank-account creation. The second gets a flag that drives the
     * action button. When the flag is true, the status shows the total for the requested amount,
     * and when it is false, the total for the distributed amount.
     */
    private fun createPayoutAdapter() = PayoutProviderAdapter(
        { onAddBankAccount(it) },
        {
            binding.actionButton.isEnabled = it
            binding.statusText.text = if (it) {
                withdrawalVariants?.totalAmount(withdrawalVariants?.requestedAmount)?.balanceSpan(binding.root.context, 12, true)
            } else {
                withdrawalVariants?.totalAmount(withdrawalVariants?.distributedAmount)?.balanceSpan(binding.root.context, 12, true)
            }
        }
    )


    private fun onAddBankAccount(providers: PayoutProvider) {
        router.navigateTo(AppScreens.BankAccountAdd())
    }


    private fun onVariantLoaded(variant: WithdrawalVariants) {
        withdrawalVariants = variant
        bindWithdrawVariant(variant)
    }


    private fun onLoadingChanged(loading: Boolean) {
        // Once either list has rows, the header stays visible and each adapter shows its own
        // loading state. The full-screen shimmer appears only while both lists are empty.
        if (refundsAdapter.itemCount > 0 || payoutAdapter.itemCount > 0) {
            setLoadingState(false)
            refundsAdapter.isLoading = loading
            payoutAdapter.isLoading = loading
        } else {
            setLoadingState(loading)
        }
    }


    private fun onFailure(failure: Failure) {
        handleFailure(failure)
    }


    private fun bindWithdrawVariant(variant: WithdrawalVariants) = with(binding) {
        // The available-amount title is hidden while the field shows an error, matching the
        // visibility toggling in validateAmount.
        titleText.visibility = if (numberField.error == null) View.VISIBLE else View.GONE
        titleText.text = variant.availableForWithDraw()
        variant.refundsDistribution.providers.also {
            if (it.isNotEmpty()) {
                refundsAdapter.submitList(it)
                // With refunds present, the payout header is numbered "2." after the refunds
                // section "1.". Without refunds, the refunds section is hidden and the header
                // loses its number.
                updateRemainingAmount(true, variant.remainingAmount, variant.currency)
            } else {
                updateRemainingAmount(false, null, null)
            }
        }

        variant.payoutOptions.providers.also { options ->
            if (options.isNotEmpty()) {
                payoutAdapter.submitPayoutOptions(variant.payoutOptions)
                setPayoutOptionsVisible(true)
            } else {
                setPayoutOptionsVisible(false)
            }
        }
        // The initial status is always based on the distributed amount. The payout adapter
        // callback later switches it to the requested amount when its flag is true.
        val status = variant.totalAmount(variant.distributedAmount).balanceSpan(binding.root.context, 12, true)
        statusText.text = status

        showAvailableNote()

        actionButton.isVisible = true
        // The button state comes from the requested and distributed amounts and the refund
        // providers. The payout adapter callback can override it later.
        actionButton.isEnabled = isWithdrawButtonEnabled(
            variant.requestedAmount,
            variant.distributedAmount,
            variant.refundsDistribution.providers
        )
    }


    /**
     * Sets the payout header text and the refunds section visibility. orZero treats a null amount
     * as zero, so with refunds visible and a remaining amount of 0 or null, the header is just the
     * numbered payout section title. With a positive amount, such as 50, the formatted amount is
     * appended and coloured from its start to the end of the text.
     */
    private fun updateRemainingAmount(
        visible: Boolean,
        amount: BigDecimal?,
        currency: String?
    ) = binding.run {
        firstList.isVisible = visible
        subtitleText.isVisible = visible
        middleText.text = if (visible) {
            if (amount.orZero() > BigDecimal.ZERO) {
                SpannedString(SpannableStringBuilder().apply {
                    append("2. ")
                    append(getString(ResourceIds.remainingAmountTitle))
                    append(" ")
                    val color = ContextCompat.getColor(binding.root.context, ResourceIdsMain.highlightColor)
                    val span = ForegroundColorSpan(color)
                    val start = length
                    append(amount.let { Currency2.format(it, currency, true) })
                    setSpan(span, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                })
            } else {
                "2. ${getString(ResourceIds.payoutSectionTitle)}"
            }
        } else {
            getString(ResourceIds.payoutTitle)
        }
    }


    /**
     * The payout header shares visibility with the payout list, so it is hidden when there are no
     * payout options, whatever text updateRemainingAmount set.
     */
    private fun setPayoutOptionsVisible(visible: Boolean) = binding.run {
        middleText.isVisible = visible
        secondList.isVisible = visible
    }


    /**
     * Adds four placeholder rows only once, guarded by childCount. Odd rows (1 and 3) are
     * getPx(160) wide and even rows (2 and 4) are getPx(100).
     */
    private fun addPlaceholderViews() {
        val layoutInflater = LayoutInflater.from(binding.root.context)
        if (binding.footerLayout.childCount == 0) {
            for (i in 1..4) {
                val isSmall = (i % 2) == 1
                val width = getPx(if (isSmall) 160 else 100)
                val vb = ItemPlaceholderBinding.inflate(layoutInflater)
                vb.placeholder.apply {
                    layoutParams.width = width
                    // Assigning the params back to the view applies the changed width.
                    layoutParams = layoutParams
                }

                binding.footerLayout.addView(vb.root)
            }
        }
    }


    /**
     * Header and shimmer are shown in turn, never together. The shimmer is started only if it is
     * not already running.
     */
    private fun setLoadingState(showProgress: Boolean) = binding.run {
        headerLayout.isVisible = !showProgress
        shimmerLayout.isVisible = showProgress
        if (showProgress) {
            if (!shimmerLayout.isShimmerStarted) {
                shimmerLayout.startShimmer()
            }
        } else {
            shimmerLayout.stopShimmer()
        }
    }


    private fun showAvailableNote() = binding.run {
        actionLayout.isVisible = true
    }


    /**
     * The first amount sent is the field's value, or zero when the field is empty. Later changes
     * arrive through the listener, which is tied to the fragment lifecycle with a 1000 ms delay.
     */
    private fun showWallet(wallet: Wallet) = binding.run {
        bottomText.text = wallet.currency
        val requestedAmount = binding.numberField.decimalValue ?: ZERO_AMOUNT
        viewModel.amountRequested(requestedAmount)
        binding.numberField.setTextChangeListener(lifecycle, 1000L, ::onAmountChanged)
    }


    private fun onAmountChanged(value: BigDecimal?) {
        // A null value becomes the string "null", which parses to null, so an empty field reaches
        // validation and the view model as null.
        val decimal = value.toString().toBigDecimalOrNull()
        validateAmount(decimal)
        viewModel.amountRequested(decimal)
    }


    /**
     * Checks run in this order: empty, zero, below minimum, above available. A null amount always
     * returns false. Zero and below-minimum set an error but return true unless click is set. If
     * the variants or the available amount are missing, the last branch returns true with the
     * error cleared.
     */
    private fun validateAmount(amount: BigDecimal?, click: Boolean = false): Boolean {
        return when {
            amount == null -> {
                binding.numberField.error = getString(ResourceIds.emptyAmountError)
                false
            }
            amount.isZero -> {
                binding.numberField.error = getString(ResourceIds.invalidAmountError)
                click.not()
            }
            withdrawalVariants?.minAvailableAmountToWithdraw?.let { amount < it } == true -> {
                val min = Currency2.format(
                    withdrawalVariants?.minAvailableAmountToWithdraw,
                    withdrawalVariants?.currency
                )
                binding.numberField.error = getString(ResourceIds.minAmountError, min)
                click.not()
            }
            else -> {
                binding.numberField.error = null
                withdrawalVariants?.run {
                    availableAmount?.let {
                        when {
                            // With 100 available and 150 typed, the field shows the exceeds error,
                            // the title is hidden, and the result is false.
                            amount > it -> {
                                binding.numberField.error = getString(ResourceIds.exceedsAvailableError)
                                binding.titleText.visibility = View.GONE
                                false
                            }
                            else -> {
                                binding.titleText.visibility = View.VISIBLE
                                binding.numberField.error = null
                                true
                            }
                        }
                    }
                } ?: true
            }
        }
    }

    private fun isValidScale(decimal: BigDecimal): Boolean {
        // Used as the field's validator: 10.25 has scale 2 and passes, while 10.255 has scale 3
        // and fails.
        return decimal.scale() <= 2
    }


    /**
     * The banner appears only when all seven listed fields are non-null. That check comes before
     * the non-null assertions below. The background URLs and the deeplink may still be null.
     */
    private fun showPromotionBanner(promotion: WithdrawalPromotion?) {
        if (promotion == null) return
        promotion.run {
            val shouldShowPromo = listOf(
                subtitle,
                subtitleColourLight,
                subtitleColourDark,
                footnoteText,
                footnoteTextColorLight,
                footnoteTextColorDark,
                iconBackgroundUrl,
            )
            if (shouldShowPromo.any { it == null }) return
            binding.composeView.isVisible = true
            binding.composeView.setContentWithTheme {
                WithdrawalPromotionBanner(
                    lightImageUrl = backgroundUrlLight,
                    darkImageUrl = backgroundUrlDark,
                    title = subtitle!!,
                    lightTitleColor = subtitleColourLight!!,
                    darkTitleColor = subtitleColourDark!!,
                    subtitle = footnoteText!!,
                    lightSubtitleColor = footnoteTextColorLight!!,
                    darkSubtitleColor = footnoteTextColorDark!!,
                    iconUrl = iconBackgroundUrl!!,
                    actionUrl = deeplink,
                )
            }
        }
    }

    companion object {
        /**
         * Fallback amount sent to the view model when the field is empty on the wallet emission.
         */
        private val ZERO_AMOUNT = BigDecimal.ZERO
    }
}
