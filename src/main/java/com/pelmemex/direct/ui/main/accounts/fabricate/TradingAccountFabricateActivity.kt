/*
 * Hosts a Compose flow for creating a trading account that switches between a type selector, a
 * configuration screen and a settings screen according to the view model's current screen. UI
 * actions from each screen go straight to the view model, while one-shot events come back through
 * the view model's event stream and are handled here, mostly by turning them into further view
 * model actions. A successful creation hands the new account's uuid back to the launching caller
 * as the activity result and closes the activity. getIntent packs a real-account flag into the
 * launching intent.
 */
package com.pelmemex.direct.ui.main.accounts.fabricate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.theme.FxTheme
import app.trading.accountinfo.TradingAccountFabricateScreen
import dagger.hilt.android.AndroidEntryPoint
import fabricate.screen.configuration.ConfigurationScreen
import fabricate.settings.ui.TradingAccountFabricateSettingsScreen
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.TradingAccountFabricateViewModel
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.configuration.AccountConfiguration
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.model.AccountFabricateScreen
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.model.TradingAccountFabricate
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.selector.model.AccountTypeSelector
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.settings.model.AccountSettingsData
import kotlinx.coroutines.launch
import app.locale.LanguageSettings
import javax.inject.Inject
import unnamed.SnackbarSoundPlayer
import unnamed.UiSoundPlayer

@AndroidEntryPoint
class TradingAccountFabricateActivity : Hilt_TradingAccountFabricateActivity() {

    @Inject
    lateinit var snackbarSoundPlayer: SnackbarSoundPlayer

    @Inject
    lateinit var uiSoundPlayer: UiSoundPlayer

    @Inject
    lateinit var localeManager: LanguageSettings

    /**
     * Obtained through viewModels(), so the same instance is kept across configuration changes of
     * this activity.
     */
    private val viewModel: TradingAccountFabricateViewModel by viewModels()

    companion object {
        // The flag is stored under the key isRealAccount, so whatever reads it must use that exact
        // key.
        fun getIntent(context: Context, isRealAccount: Boolean): Intent =
            Intent(context, TradingAccountFabricateActivity::class.java).apply {
                putExtra("isRealAccount", isRealAccount)
            }
    }

    @Composable
    fun TradingAccountFabricateContent() {
        // Lifecycle-aware collection; both currentScreen and isRealAccount are read from this
        // state on every recomposition.
        val modelState = viewModel.modelState.collectAsStateWithLifecycle()
        val snackBarHostState = remember { SnackbarHostState() }
        // One pinned scroll behaviour is shared by the selector and settings screens.
        val scrollBehaviour = TopAppBarDefaults.pinnedScrollBehavior()
        val sendAction: (Component.Action) -> Unit = {
            viewModel.action(it)
        }

        // Runs once when the content first composes. Collection is launched on lifecycleScope
        // rather than the effect's own scope, and repeatOnLifecycle starts collecting at STARTED
        // and cancels below it, so this collector handles no events while the activity is stopped.
        LaunchedEffect(Unit) {
            val events = viewModel.events
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    events.collect { event ->
                        handleEvent(event, snackBarHostState)
                    }
                }
            }
        }
        // Each screen gets its own typed view state from the view model, collected independently
        // of the shared model state.
        val viewStateTypeSelector = viewModel.get<AccountTypeSelector.ViewState>().collectAsStateWithLifecycle()
        val viewStateSettings = viewModel.get<AccountSettingsData.ViewState>().collectAsStateWithLifecycle()
        val viewStateConfiguration = viewModel.get<AccountConfiguration.ViewState>().collectAsStateWithLifecycle()

        // Every screen change fades the old screen out and the new one in at the same time, each
        // over 250 ms.
        val animContentSpec: AnimatedContentTransitionScope<AccountFabricateScreen>.() -> ContentTransform =
            {
                (fadeIn(animationSpec = tween(250))
                        togetherWith fadeOut(animationSpec = tween(250)))
            }

        AnimatedContent(
            targetState = modelState.value.currentScreen,
            transitionSpec = animContentSpec,
            label = "SharedTransitionAnimation"
        ) { currentScreen ->
            when (currentScreen) {
                AccountFabricateScreen.Selector -> {
                    TradingAccountFabricateScreen(
                        state = viewStateTypeSelector.value,
                        isEnabled = modelState.value.isRealAccount.value,
                        snackbarHostState = snackBarHostState,
                        scrollBehavior = scrollBehaviour,
                        onAction = sendAction
                    )
                }

                AccountFabricateScreen.Configuration -> {
                    ConfigurationScreen(viewStateConfiguration.value, onAction = sendAction)
                }

                AccountFabricateScreen.Settings -> {
                    TradingAccountFabricateSettingsScreen(
                        state = viewStateSettings.value,
                        scrollBehavior = scrollBehaviour,
                        snackbarHostState = snackBarHostState,
                        onAction = sendAction
                    )
                }
            }
        }

    }

    /**
     * Event types not matched here are ignored, because the when is a statement with no else
     * branch.
     */
    private fun handleEvent(event: Component.Event, snackBarHostState: SnackbarHostState) {
        when (event) {
            is AccountTypeSelector.Event.ShowFabricationScreen -> {
                // Choosing an account type moves the flow to the settings screen, carrying that
                // type along.
                viewModel.action(TradingAccountFabricate.Action.ChangeScreenToSettings(event.accountType))
            }

            is AccountTypeSelector.Event.ShowError -> {
                showErrorMessage(snackBarHostState, event.errorMessage)
            }

            is TradingAccountFabricate.Event.OnAccountCreationSuccess -> {
                // The caller reads the new account's uuid under ta_fabricate_result_key.
                val data = Intent().apply {
                    putExtra("ta_fabricate_result_key", event.uuid)
                }
                // The result has to be set before finish so the caller receives RESULT_OK together
                // with the data.
                setResult(RESULT_OK, data)
                finish()
            }

            is AccountConfiguration.Event.ChangeSelectedPlatform -> {
                viewModel.action(TradingAccountFabricate.Action.ChangeSelectedPlatform(event.platformKey))
            }

            is AccountConfiguration.Event.ChangeSelectedPartnership -> {
                viewModel.action(TradingAccountFabricate.Action.ChangeSelectedPartnership(event.partnershipNumber))
            }

            is AccountTypeSelector.Event.NavigateBack -> {
                // Closing here sets no result, so the caller gets Android's default
                // RESULT_CANCELED.
                finish()
            }

            is AccountSettingsData.Event.CreateAccount -> {
                // The four values from the settings screen are passed through unchanged into the
                // creation action.
                viewModel.action(
                    TradingAccountFabricate.Action.CreateAccount(
                        executionMethod = event.executionMethod,
                        currency = event.currency,
                        leverage = event.leverage,
                        demoDepositAmount = event.demoDepositAmount
                    )
                )
            }
        }
    }

    private fun showErrorMessage(snackBarHostState: SnackbarHostState, message: String) {
        // showSnackbar suspends until the snackbar is dismissed, so it runs in its own coroutine;
        // several errors in a row each launch one and the host state shows them one after another.
        lifecycleScope.launch {
            snackBarHostState.showSnackbar(message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate and before the content is set, so it
        // applies from the first frame.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent {
            // FxTheme wraps the whole flow, so all three screens share the same theme.
            FxTheme {
                TradingAccountFabricateContent()
            }
        }
    }
}
