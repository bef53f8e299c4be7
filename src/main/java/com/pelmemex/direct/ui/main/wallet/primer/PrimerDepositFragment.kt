/*
 * Drives a card deposit form in which the user enters a card number, expiry date and CVV, with a
 * row of icons drawn from the deposit data. initViews installs input masks and listeners, and each
 * text change pushes all three fields to the view model through updateCardDetails. bind subscribes
 * to the view model's loading, card mask, validation, failure and completion streams, and the
 * handlers redraw the form from them. The primary button submits the payment, and a completed
 * checkout navigates to a pending deposit result. A failed checkout hides the form and shows an
 * overlay with the error text.
 */
package com.pelmemex.direct.ui.main.wallet.primer

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import by.kirich1409.viewbindingdelegate.viewBinding
import Vm.a_2 as CheckoutCompletedEvent
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.R
import app.compose.util.setContentWithTheme
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.MainContentBinding
import primer.PrimerData
import app.ui.VerticalPosition
import unnamed.args
import app.ui.getColor
import app.ui.setSafeClickListener
import app.ui.setTooltipBackground
import app.uikit.provider.ImageWithPlaceholder
import app.uikit.provider.buildIconPath
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.tinkoff.decoro.watchers.MaskFormatWatcher as MaskWatcher
import app.di2.AppScreens as Screens
import app.checkout.PaymentError
import app.resources2.ResourceIds
import app.resources2.ResourceIdsMain
import depositresult.DepositResultStatus
import app.util3.EMPTY
import app.util3.isDarkModeEnabled
import Im.a_2 as ValidationReason

@AndroidEntryPoint
class PrimerDepositFragment : HiltPrimerDepositFragment(ResourceIds2.screenDepositPrimer) {

    companion object {
        /**
         * Stores the data under "primer_data", the same key the args delegate reads; the view
         * model factory needs it, so the fragment should be created through this method.
         */
        fun newInstance(primerData: PrimerData): PrimerDepositFragment = PrimerDepositFragment().apply {
            arguments = bundleOf("primer_data" to primerData)
        }
    }

    @Inject
    lateinit var assistedFactory: PrimerDepositViewModel.Factory

    /**
     * The factory is built lazily on first access, after Hilt has injected assistedFactory and the
     * arguments are set.
     */
    private val viewModel: PrimerDepositViewModel by viewModels { createViewModelFactory() }
    private val primerData: PrimerData by args("primer_data")
    private val binding by viewBinding(MainContentBinding::bind)
    /**
     * These two watchers are kept as fields so handleCardMask can swap their masks later; the
     * expiry mask is fixed and needs no reference.
     */
    private val cardNumberFormatter = MaskWatcher(PrimerCardMask.defaultCardNumberMask)
    private val cvvFormatter = MaskWatcher(PrimerCardMask.defaultCvvMask)

    // Card details are not pushed to the view model while the masks are being swapped.
    private var isMaskUpdating = true

    private fun createViewModelFactory(): ViewModelProvider.Factory = PrimerDepositViewModel.provide(
        assistedFactory,
        primerData,
    )

    override fun initViews(view: View) {
        binding.apply {
            MaskWatcher(PrimerCardMask.defaultExpiryDateMask).installOnAndFill(secondEditText)
            cardNumberFormatter.installOnAndFill(thirdEditText)
            cvvFormatter.installOnAndFill(firstEditText)
            // All three fields send the full card state, so the view model always gets a
            // consistent triple whichever field changed.
            thirdEditText.addTextChangedListener(
                afterTextChanged = { updateCardDetails() },
            )
            firstEditText.addTextChangedListener(
                afterTextChanged = { updateCardDetails() },
            )
            secondEditText.addTextChangedListener(
                afterTextChanged = { updateCardDetails() },
            )
            // footerText acts as a tooltip for the CVV field: firstIconButton shows it, and
            // tapping it or leaving the CVV field hides it.
            footerText.setTooltipBackground(ResourceIdsMain.tooltipBackground, verticalPosition = VerticalPosition.NONE)
            footerText.setOnClickListener(::hideView)
            // Each field tints its own label and divider, so the focused field stands out.
            thirdEditText.setOnFocusChangeListener { _, hasFocus ->
                subtitleText.tintField(thirdDivider, hasFocus)
            }
            secondEditText.setOnFocusChangeListener { _, hasFocus ->
                headerText.tintField(secondDivider, hasFocus)
            }
            firstEditText.setOnFocusChangeListener { _, hasFocus ->
                bodyText.tintField(firstDivider, hasFocus)
                if (!hasFocus) {
                    footerText.visibility = View.GONE
                }
            }
            // Clears only the card number; expiry and CVV are left as they are.
            secondIconButton.setOnClickListener {
                thirdEditText.setText(String.EMPTY)
                updateCardDetails()
            }
            // With no icons the Compose row is hidden, so it takes no space.
            composeView.visibility = if (primerData.depositFormIcons.isNotEmpty()) View.VISIBLE else View.GONE
            composeView.setContentWithTheme {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.Top,
                ) {
                    primerData.depositFormIcons.forEach {
                        ImageWithPlaceholder(
                            tag = "primer_icon_id",
                            url = buildIconPath(
                                name = it,
                                isDark = isDarkModeEnabled(requireContext())
                            ),
                            modifier = Modifier,
                        )
                    }
                }
            }
            firstIconButton.setOnClickListener {
                binding.footerText.visibility = View.VISIBLE
            }
            primaryButton.setSafeClickListener {
                submitPayment()
            }
            // Returns to the payment methods screen, passing the view model's web view deposit
            // flag.
            secondaryButton.setSafeClickListener {
                checkWebViewDeposit()
            }
        }
    }

    override fun bind() {
        viewModel.loading.observe(::handleLoading)
        viewModel.cardMask.observe(::handleCardMask)
        viewModel.inputValidationChanged.observe(::handleInputValidationState)
        viewModel.checkoutFailedData.observe(::handleCheckoutFailed)
        viewModel.checkoutCompletedData.observeEvent(::handleCheckoutCompleted)
    }

    private fun hideView(target: View) {
        target.visibility = View.GONE
    }

    private fun submitPayment() {
        viewModel.submit()
    }

    private fun checkWebViewDeposit() {
        // Launched in lifecycleScope, so the navigation is cancelled if the fragment's lifecycle
        // is destroyed first.
        lifecycleScope.launch {
            router.backTo(
                Screens.PaymentMethods(
                    viewModel.isWebViewDeposit().value,
                ),
            )
        }
    }

    /**
     * Reads the raw text of each field, as formatted by the masks, and sends it only while
     * isMaskUpdating is true.
     */
    private fun updateCardDetails() = binding.let {
        if (isMaskUpdating) {
            viewModel.updateCard(
                cardNumber = it.thirdEditText.text.toString(),
                expiryDate = it.secondEditText.text.toString(),
                cvv = it.firstEditText.text.toString(),
            )
        }
    }

    private fun TextView.tintField(
        divider: View,
        hasFocus: Boolean,
    ) {
        // One ColorStateList is shared by the label text and the divider tint, so both switch
        // colour together.
        val focusColor = ColorStateList.valueOf(
            getColor(
                if (hasFocus) ResourceIdsMain.fieldActive
                else ResourceIdsMain.fieldInactive
            )
        )
        setTextColor(focusColor)
        divider.backgroundTintList = focusColor
    }

    private fun handleLoading(loading: Boolean) = binding.let {
        it.scrollView.visibility = if (!loading) View.VISIBLE else View.GONE
        it.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        // The button needs both an idle state and a valid form; if no validation result has
        // arrived yet, the value is null and the button stays disabled.
        it.primaryButton.isEnabled =
            !loading && viewModel.inputValidationChanged.value?.first == true
    }

    private fun handleCardMask(mask: PrimerCardMask) {
        // Turning forwarding off keeps the setText calls below from pushing half-reformatted input
        // to the view model, which would fire this mask handler again.
        isMaskUpdating = false
        // The text is saved before the mask swap and set back after it, so the digits already
        // typed are reformatted under the new mask instead of lost; the same variable is then
        // reused for the CVV.
        var number = binding.thirdEditText.text.toString()
        binding.thirdEditText.hintText = mask.cardNumberPattern
        cardNumberFormatter.swapMask(mask.cardNumberMask)
        binding.thirdEditText.setText(number)
        binding.firstEditText.apply {
            number = text.toString()
            hintText = mask.cvvPattern
            cvvFormatter.swapMask(mask.cvvMask)
            setText(number)
        }
        binding.iconView.setImageResource(mask.cardImage)
        // Forwarding resumes only after both fields and the card image are updated.
        isMaskUpdating = true
    }

    private fun handleInputValidationState(
        state: Pair<Boolean, Collection<ValidationReason>>,
    ) = binding.let {
        it.primaryButton.isEnabled = state.first
        // Each validation reason goes on its own line of the label.
        it.labelText.text = state.second.joinToString(separator = "\n") { reason ->
            describeValidationError(reason)
        }
        // Started before the visibility change so that the label's appearing or disappearing, and
        // the movement of the views around it, are animated.
        TransitionManager.beginDelayedTransition(
            it.linearContainer,
            TransitionSet()
                .addTransition(Fade())
                .addTransition(ChangeBounds())
        )
        // The label shows only when the form is invalid and there is at least one reason; an
        // invalid state with no reasons keeps it hidden.
        it.labelText.visibility = if (!state.first && state.second.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun handleCheckoutFailed(result: Triple<String, Xm.a_2?, Vm.a_2?>) {
        // Only the error key and the second element are used; the third element of the triple is
        // ignored.
        val (errorKey, error) = result
        // This key gets fixed resource strings; any other key uses the error's own description and
        // recovery text, or empty text when the error is null.
        if (errorKey == "error_unsupported_payment_method") {
            binding.apply {
                summaryText.text = getString(ResourceIds.unsupportedPaymentMethod)
                detailText.text = getString(R.string.wallet_pay_another_way)
            }
        } else {
            binding.apply {
                summaryText.text = error?.description ?: String.EMPTY
                detailText.text = error?.recoverySuggestion ?: String.EMPTY
            }
        }
        // In both branches the form is hidden and the overlay shown.
        binding.apply {
            scrollView.visibility = View.GONE
            overlayFrame.visibility = View.VISIBLE
        }
    }

    private fun handleCheckoutCompleted(event: CheckoutCompletedEvent) {
        // The event's contents are not read; any completion leads to a Pending result screen.
        router.navigateTo(Screens.DepositResult(DepositResultStatus.Pending))
    }

    private fun describeValidationError(error: ValidationReason): CharSequence = error.description

}
