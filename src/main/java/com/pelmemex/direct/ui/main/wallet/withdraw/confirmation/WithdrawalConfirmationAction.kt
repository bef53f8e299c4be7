package com.pelmemex.direct.ui.main.wallet.withdraw.confirmation

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.di2.AppScreens
import app.resources.R
import app.util3.copyToClipboard
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.direct.core.ComposableBaseFragment
import com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.presentation.WithdrawalConfirmation
import kotlinx.coroutines.flow.StateFlow

/** What the newer confirmation screen hands its view model (unnamed.ResultEvent, ConfirmAction, CloseAction). */
interface WithdrawalConfirmationAction

/** A payout form's view state, as the screen collects it. */
internal val <V : Component.ViewState> SingleComponent<*, V, *>.state: StateFlow<V>
    get() = viewState

/** The graph's factory, which ComposableBaseFragment is injected with. */
internal val ComposableBaseFragment.viewModelFactory: ViewModelProvider.Factory
    get() = metroViewModelFactory

/** The navigation controller that hosts this screen, or null when it is shown without one. */
internal fun ComposableBaseFragment.findNavControllerSafety(): NavController? {
    val view: View = view ?: return null
    return runCatching { Navigation.findNavController(view) }.getOrNull()
}

/**
 * The confirmation's events: the withdrawal sent (its redirect, success or error screen), a failure shown, a field
 * copied. The payout forms' own events need nothing from the screen.
 */
internal fun WithdrawalConfirmationFragment.handleEvent(event: Component.Event) {
    when (event) {
        is WithdrawalConfirmation.Event.Proceed ->
            router.navigateTo(AppScreens.WithdrawalResultScreen(event.withdrawalResult))
        is WithdrawalConfirmation.Event.ShowFailure -> handleFailure(event.failure)
        is WithdrawalConfirmation.Event.CopyField -> {
            requireContext().copyToClipboard(event.text)
            showSystemMessage(R.string.copied_to_clipboard)
        }
        else -> Unit
    }
}
