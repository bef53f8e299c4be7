/*
 * Hosts the Compose registration screen and connects it to RegistrationViewModel: view state is
 * collected into Compose state and UI messages are sent back through viewModel.msg. One-off view
 * model events are turned into navigation, dialogs, snackbars and analytics. Picker screens opened
 * through the router send their choices back as fragment results under the companion keys, and
 * those results become view model messages. When registration finishes, the code refreshes the
 * local profile, fetches the account and chooses the next screen from the selected or default
 * authority.
 */
package registration2

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import analytics.events.FxEvent
import analytics.events.PassRegMid
import analytics.events.PassStep
import analytics.events.RegistrationCompletedEvent
import analytics.events.RegistrationFullOnboardingSkipped
import analytics.events.RegistrationIntroScreenCompleted
import analytics.events.RegistrationPersonalDetailsCompleted
import analytics.events2.sendEvent
import analytics.AnalyticsTracker
import app.auth2.Screens
import app.country.selection.SelectionKind
import app.profile.checks.GetProfile
import app.profile.complete.AuthorityResolver
import app.resources2.ResourceIds
import com.pelmemex.direct.R
import app.util3.EMPTY
import com.pelmemex.direct.feature.tour.presentation.Tour.ActionOnExit
import com.pelmemex.direct.ui.auth.register.full.FullRegistrationComposeFragmentHiltBase
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationTea.Event
import com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationTea.RegistrationMsg
import com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationTea.RegistrationState
import com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationViewModel
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Field
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.SurveyScreen
import com.github.terrakok.cicerone.Screen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jwt.FetchJwtAccountUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import registration.screen.ProfileRegistrationScreen

/**
 * Hilt injects the three use cases before the fragment is used, so the lateinit fields are only
 * read after injection, from the event collector.
 */
@AndroidEntryPoint
class FullRegistrationComposeFragment : FullRegistrationComposeFragmentHiltBase() {
    @Inject
    lateinit var fetchJwtAccountUseCase: FetchJwtAccountUseCase

    @Inject
    lateinit var updateLocalProfileUseCase: GetProfile

    @Inject
    lateinit var getDefaultAuthorityUseCase: AuthorityResolver

    /**
     * The view model is scoped to this fragment; the code reads it only through the viewModel
     * getter below.
     */
    private val viewModelDelegate by viewModels<RegistrationViewModel>()

    @Composable
    override fun ScreenContent() {
        // This runs on every recomposition and re-registers both keys each time; FragmentManager
        // keeps a single listener per request key, so listeners do not pile up.
        registerFragmentResultListeners(viewModel)

        // The State object, not a snapshot, goes to the collector, so event handling reads the
        // latest profile authority when an event arrives.
        val state = viewModel.viewState.collectAsState()
        val scaffoldState = rememberScaffoldState()

        val event = viewModel.event
        // Keyed on the flow instance, collection restarts only if the view model exposes a
        // different flow, and it is cancelled when the composable leaves.
        LaunchedEffect(event) {
            viewModel.event.collect(FlowEventCollector(scaffoldState, state))
        }
        ProfileRegistrationScreen(
            state = state.value,
            scaffoldState = scaffoldState,
            dispatch = viewModel::msg,
            onSelector = { selector -> dispatchSelector(selector) },
        )
    }

    private fun registerFragmentResultListeners(viewModel: RegistrationViewModel) {
        // The single-select picker answers under select_request_key; the country and
        // single-nationality pickers both use it.
        setFragmentResultListener(select_request_key) { _, bundle ->
            onSelectResult(viewModel, select_request_key, bundle)
        }

        setFragmentResultListener(multiple_nationality_request_key) { _, bundle ->
            onNationalitiesResult(
                viewModel,
                multiple_nationality_request_key,
                bundle,
            )
        }
    }

    private fun onSelectResult(
        viewModel: RegistrationViewModel,
        requestKey: String,
        bundle: Bundle,
    ) {
        // A result with no string under the response key is dropped without a message.
        val selectedItem = bundle.getString(select_response_key) ?: return
        // msg takes a function from the current state to a message; here the state is ignored and
        // only the picked item is wrapped.
        viewModel.msg { selectResultAction(selectedItem, it) }
    }

    private fun selectResultAction(selectedItem: String, state: RegistrationState) =
        RegistrationMsg.OnItemSelected(selectedItem)

    private fun onNationalitiesResult(
        viewModel: RegistrationViewModel,
        requestKey: String,
        bundle: Bundle,
    ) {
        // A missing list is ignored, like the single-select case.
        val selectedItems =
            bundle.getStringArrayList(multiple_nationality_result_key) ?: return
        viewModel.msg { nationalitiesResultAction(selectedItems, it) }
    }

    private fun nationalitiesResultAction(
        selectedItems: java.util.ArrayList<String>,
        state: RegistrationState,
    ) = RegistrationMsg.OnItemsSelected(selectedItems)

    /**
     * A selector tap becomes OnSelectorClicked; the view model decides whether to answer with a
     * picker event.
     */
    private fun dispatchSelector(selector: Field.Selector) {
        viewModel.msg { selectorAction(selector, it) }
    }

    private fun selectorAction(selector: Field.Selector, s: RegistrationState) =
        RegistrationMsg.OnSelectorClicked(selector)

    private val viewModel: RegistrationViewModel
        get() = viewModelDelegate

    /**
     * An inner class, so it can reach router, viewModel and the fragment helpers. Each event type
     * is checked in turn and the method returns after the first match; an unmatched type does
     * nothing.
     */
    private inner class FlowEventCollector(
        private val scaffoldState: ScaffoldState,
        private val state: State<RegistrationState>
    ) : FlowCollector<Event> {
        override suspend fun emit(event: Event) {
            // Knn and Lca authorities are handed back to the view model as completion messages;
            // any other or null authority opens the full registration screen with
            // consecutiveFragment false.
            if (event == Event.OnCompleteRegistration) {
                val authority = state.value.profileInfo?.authority
                when (authority) {
                    Authority.Knn -> viewModel.msg(::onKnnSelected)
                    Authority.Lca -> viewModel.msg(::onLcaSelected)
                    else -> router.navigateTo(Screens.FullRegistration(consecutiveFragment = false))
                }
                return
            }

            if (event is Event.OnDisclaimerClicked) {
                val disclaimer = event.disclaimer
                showPopupInfoScreen(
                    firstTitle = disclaimer.title?.let { getString(it) },
                    firstInfo = disclaimer.description?.let { getString(it) },
                    secondTitle = disclaimer.infoTitle?.let { getString(it) },
                    secondInfo = disclaimer.infoDescription?.let { getString(it) },
                )
                return
            }

            if (event is Event.OnExitClicked) {
                if (event.withAlert) {
                    showExitDialog()
                } else {
                    router.exit()
                }
                return
            }

            if (event is Event.OnShowErrorMessage) {
                // showSnackbar suspends until the snackbar is dismissed, so further events wait in
                // the collector meanwhile; a null message is shown as String.EMPTY.
                scaffoldState.snackbarHostState.showSnackbar(
                    message = event.message ?: String.EMPTY,
                    duration = SnackbarDuration.Long,
                )
                return
            }

            // The country picker reuses the single-select keys, so its answer arrives in
            // onSelectResult as OnItemSelected.
            if (event == Event.OpenCountrySelector) {
                router.navigateTo(
                    Screens.NationalityCompose(
                        requestKey = select_request_key,
                        resultKey = select_response_key,
                        selectionKind = SelectionKind.COUNTRY,
                        selectedItems = emptyList(),
                    )
                )
                return
            }

            if (event is Event.OpenNationalitySelector) {
                val requestKey: String
                val resultKey: String

                // Both vals are assigned in each branch, so the keys always match the selection
                // kind passed below.
                val selectedItems: List<String> = if (event.isMultiselect) {
                    requestKey = multiple_nationality_request_key
                    resultKey = multiple_nationality_result_key
                    // The stored comma-joined value preselects the picker: "DE, FR" becomes ["DE",
                    // "FR"] after trimming; an empty string yields one empty entry.
                    event.selectedNationalities.split(",").mapTo(arrayListOf()) { it.trim() }
                } else {
                    requestKey = select_request_key
                    resultKey = select_response_key
                    // In single-select mode nothing is preselected.
                    emptyList()
                }
                router.navigateTo(
                    Screens.NationalityCompose(
                        requestKey = requestKey,
                        resultKey = resultKey,
                        selectionKind = if (event.isMultiselect) SelectionKind.MULTIPLE_NATIONALITIES else SelectionKind.NATIONALITY,
                        selectedItems = selectedItems,
                    )
                )
                return
            }

            if (event is Event.SendNextQuestionToAnalytics) {
                handleSurveyScreen(event.surveyScreen)
                return
            }

            if (event == Event.Nothing) {
                return
            }

            if (event is Event.RegistrationFinished) {
                // Progress is shown before the suspending profile refresh, and each outcome below
                // hides it again before it reports or navigates.
                fadeInProgress()
                // Any outcome other than Success, whatever its cause, is reported as the default
                // failure.
                when (val result = updateLocalProfileUseCase(true)) {
                    is Outcome.Success -> {
                        val profile = result.data
                        val account = fetchJwtAccountUseCase()
                        // A null account hides progress and reports the default failure; the safe
                        // call on the next line then skips suspendEither.
                        if (account == null) withContext(Dispatchers.Main) { fadeOutProgress(); handleFailure(Failure.default()) }
                        // Left reports the failure to both the view model and the fragment. Right
                        // sends the completion analytics, uses the state's authority or, if
                        // absent, the injected default, and navigates to the screen chosen by
                        // screenFor.
                        account?.suspendEither(
                            actionOnLeft = {
                                withContext(Dispatchers.Main) { fadeOutProgress() }
                                viewModel.handleFailure(it)
                                handleFailure(it)
                            },
                            actionOnRight = {
                                withContext(Dispatchers.Main) { fadeOutProgress() }
                                AnalyticsTracker.sendEvent(RegistrationCompletedEvent())
                                val selectedAuthority =
                                    state.value.profileInfo?.authority
                                        ?: getDefaultAuthorityUseCase()

                                val screen = event.screenFor(selectedAuthority)
                                router.navigateTo(screen)
                            },
                        )
                    }

                    else -> withContext(Dispatchers.Main) { fadeOutProgress(); handleFailure(Failure.default()) }
                }
                return
            }
        }

        /**
         * The state parameter only matches the shape msg expects; the message is constant.
         */
        private fun onKnnSelected(it: RegistrationState) = RegistrationMsg.CompleteProfileForKnn

        private fun onLcaSelected(it: RegistrationState) = RegistrationMsg.CompleteProfileForLca

    }

    /**
     * Referral takes precedence over the tour: with byReferral and shouldShowTour both true,
     * SuccessfullyReferred is chosen. isAusIssuer is true for Knn or Gm only.
     */
    private fun Event.RegistrationFinished.screenFor(authority: Authority): Screen = when {
        byReferral -> {
            Screens.SuccessfullyReferred(isAusIssuer = authority == Authority.Knn || authority == Authority.Gm)
        }

        shouldShowTour -> {
            val actionOnExit = actionOnExitFor(authority)
            Screens.Tour(action = actionOnExit)
        }

        else -> {
            Screens.RegistrationFinished(authority)
        }
    }

    /**
     * Only Knn leaves the tour for the main screen; every other authority goes to top-up.
     */
    private fun actionOnExitFor(authority: Authority): ActionOnExit = when (authority) {
        Authority.Knn -> ActionOnExit.NavigateToMain
        else -> ActionOnExit.NavigateToTopUp
    }

    /**
     * Collects the question keys of the screen just passed; screen types not listed give no keys.
     */
    private fun handleSurveyScreen(surveyScreen: SurveyScreen) {
        val fieldKeys = when (surveyScreen) {
            is SurveyScreen.SingleTextScreen -> listOf(surveyScreen.questionField.question.key)
            is SurveyScreen.MultiTextScreen -> surveyScreen.fieldList.map { it.question.key }
            is SurveyScreen.SingleChoice -> listOf(surveyScreen.question.key)
            is SurveyScreen.MultiChoice -> listOf(surveyScreen.question.key)
            else -> emptyList()
        }
        // Index 0 sends nothing, 1 sends the personal-details event, and 2 or more send PassStep.
        // For example, index 3 with a field keyed "anticipatedDeposit" sends PassStep and then
        // PassRegMid.
        val event: FxEvent? = when (surveyScreen.questionIndex) {
            0 -> null
            1 -> RegistrationPersonalDetailsCompleted()
            else -> PassStep()
        }
        event?.let(::sendEvent)
        if (fieldKeys.contains("anticipatedDeposit")) {
            sendEvent(PassRegMid())
        }
    }


    /**
     * With no attached context nothing is shown and the user stays on the screen.
     */
    private fun showExitDialog() {
        context?.let {
            val builder = AlertDialog.Builder(it, R.style.dialogTheme)
                .setTitle(ResourceIds.exitRegistrationTitle)
                .setMessage(ResourceIds.exitRegistrationMessage)
                .setPositiveButton(ResourceIds.dialogPositiveButton, ::onExitConfirmed)
                .setNegativeButton(ResourceIds.dialogNegativeButton, ::onExitCancelled)

            builder.create().show()
        }
    }

    /**
     * Confirming logs its event, leaves the flow through the router, then closes the dialog.
     */
    private fun onExitConfirmed(dialog: DialogInterface, which: Int) {
        sendEvent(RegistrationIntroScreenCompleted())
        router.exit()
        dialog.dismiss()
    }

    /**
     * Cancelling logs a different event and keeps the user in registration.
     */
    private fun onExitCancelled(dialog: DialogInterface, which: Int) {
        sendEvent(RegistrationFullOnboardingSkipped())
        dialog.dismiss()
    }

    /**
     * Each key is used both when opening a picker and when registering its listener, so the two
     * sides must stay identical for results to arrive.
     */
    companion object {
        private const val select_request_key = "select_request_key"
        private const val select_response_key = "select_response_key"
        private const val multiple_nationality_request_key = "multiple_nationality_request_key"
        private const val multiple_nationality_result_key = "multiple_nationality_result_key"
    }
}
