/*
 * Runs the flexible first local-agent screen: a DepositServiceInteractor holds the deposit data,
 * and this view model mirrors that data into screen state. At construction it subscribes to the
 * interactor's state and copies each emission into the input's intent. It then dispatches
 * ScreenOpened, which loads the saved data from the preference store into the interactor. reduce
 * maps the intent to a DepositFormState: defaults before data arrives, empty settings on error or
 * missing info, and otherwise a filled form with sorted, filtered methods. Field and method
 * intents are handled here, navigation goes through the local-agent router, and all other events
 * are delegated to the interactor.
 */
package com.pelmemex.feature.deposit.localagent.impl.presentation.flexfirstscreen

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.BankwireDetails
import unnamed.BankwireField
import unnamed.BrokerSelectedMessage
import unnamed.CardField
import unnamed.CommissionResult
import unnamed.CommonStrings
import unnamed.DefaultDepositSettings
import unnamed.DepositDetails
import unnamed.DepositFormData
import unnamed.DepositFormState
import unnamed.DepositMapper
import unnamed.DepositServiceInteractor
import unnamed.DepositSourceType
import unnamed.DepositStrings
import unnamed.DeveloperSettings
import unnamed.EffectChannel
import unnamed.EmptyDepositSettings
import unnamed.ErrorState
import unnamed.FlexCloseClick
import unnamed.FlexContinueClick
import unnamed.FlexEvent
import unnamed.FlexInitialState
import unnamed.FlexInput
import unnamed.FlexScreenConfig
import unnamed.FlexState
import unnamed.InitialDepositState
import unnamed.LocalAgentRouter
import unnamed.LocalAgentScreenCreator
import unnamed.PaymentField
import unnamed.PaymentFieldsChangedIntent
import unnamed.PaymentFormOutcome
import unnamed.PaymentFormatterService
import unnamed.PaymentMethodSelectedIntent
import unnamed.PreferenceStoreService
import unnamed.SavedData
import unnamed.ScreenOpened
import unnamed.StringFormatter
import app.viewmodel2.ViewModelScope
import unnamed.formatPaymentField

/**
 * The initial state is built from the preference store, config and interactor; the preference
 * store is read again on ScreenOpened.
 */
internal class FlexLocalAgentFirstViewModel(
    private val interactor: DepositServiceInteractor,
    private val resourceProvider: PaymentFormatterService,
    private val localAgentRouter: LocalAgentRouter,
    private val r: StringFormatter,
    config: FlexScreenConfig,
    private val savedState: PreferenceStoreService,
    coroutineScope: ViewModelScope,
) : FxViewModel<FlexState, FlexInput, FlexEvent>(
    coroutineScope, FlexInitialState(
        savedState,
        config,
        interactor
    )
) {


    override suspend fun handleEvent(event: FlexEvent) {
        when (event) {
            ScreenOpened -> {
                // Saved data under the key "data" is required; without it, opening the screen
                // throws IllegalArgumentException instead of showing an empty state.
                if (savedState.storage.values.containsKey("data")) {
                    val savedData = savedState.get<SavedData>("data")!!
                    val rawInfo = savedData.info
                    val mapedInfo = DepositMapper.toDepositInfo(rawInfo)
                    val filterParams = rawInfo.filterParams
                    val title = savedData.title
                    // Each saved card keeps its label, and its code becomes the field value.
                    val cards = savedData.cards.map {
                        CardField(
                            label = it.label,
                            value = it.code
                        )
                    }
                    // Hands the details to the interactor together with this view model; reduce's
                    // DepositDetails branch reads the same title, cards and info.
                    interactor.setDetails(
                        this, DepositDetails(
                            title = title,
                            cards = cards,
                            info = mapedInfo,
                            filterParams = filterParams,
                        )
                    )

                } else {
                    throw IllegalArgumentException("Key data does not exist in SavedStateHandle")
                }
            }

            FlexCloseClick -> {
                localAgentRouter.router.exit()
            }

            FlexContinueClick -> {
                val s = stateFlow.value

                // As on the plain first screen, the state must be a FlexInput, and isSecond
                // chooses the second screen (creator argument 0) or the Telegram screen (argument
                // 1).
                val transferData = (s as FlexInput).data
                if (transferData.isSecond) {
                    localAgentRouter.router.navigateTo(
                        FragmentScreen(
                            "LocalAgentSecondScreen",
                            fragmentCreator = LocalAgentScreenCreator(transferData, 0)
                        )
                    )
                } else {
                    localAgentRouter.router.navigateTo(
                        FragmentScreen(
                            "LocalAgentTelegramScreen",
                            fragmentCreator = LocalAgentScreenCreator(transferData, 1)
                        )
                    )
                }

            }

            is PaymentFieldsChangedIntent -> {
                val vc = event
                val data = interactor.currentDetails()
                val info = data.info
                // The method is looked up by accountId, then by findFallbackMethod with the same
                // id; if info is null or neither finds a match, newFields becomes an empty list.
                val selectedMethod = (info?.findMethod(vc.accountId) ?: info?.findFallbackMethod(vc.accountId))
                // Each field keeps its id and value and is focused only when its id equals the
                // event's fieldId; its text is formatted with a crypto flag that is true only when
                // info.type is "crypto".
                val newFields = selectedMethod?.fields?.map { field ->
                    PaymentField(
                        id = field.id,
                        value = field.value,
                        focused = field.id == vc.fieldId,
                        text = formatPaymentField(field.id, null, info?.type == "crypto"),
                    )
                } ?: emptyList()
                // Passes the rebuilt fields, which may be empty, to the interactor with the
                // event's method and account ids.
                interactor.updateFields(vc.methodId, vc.accountId, newFields)
            }

            is PaymentMethodSelectedIntent -> {
                val t = event
                // Selecting a method sends a one-off effect on uiUpdatesChannel instead of
                // changing state; the effect carries the method id and the formatted broker name.
                uiUpdatesChannel.send(
                    BrokerSelectedMessage(
                        methodId = t.methodId, uiString = r.formatString(CommonStrings.brokerName)
                    )
                )

            }

            else -> interactor.handle(event)
        }
    }

    /**
     * Declared before the init block, so the channel already exists when onEvent(ScreenOpened)
     * runs; it uses the view model's coroutine scope.
     */
    val uiUpdatesChannel = EffectChannel(coroutineScope)

    init {
        // Each interactor state emission replaces only the intent of the current input, and reduce
        // then switches on that intent.
        interactor.state
            .onEach { intent -> stateFlow.update { it.copy(intent = intent) } }
            .launchIn(scope)
        // Fired from init so the saved data is loaded as soon as the view model is created.
        onEvent(ScreenOpened)
    }

    override fun reduce(input: FlexInput): FlexState {

        // The method filter is read once per reduce and applied to both the real and the fake
        // lists.
        val filter = resourceProvider.methodFilter
        return when (val s = input.intent) {
            InitialDepositState -> {
                FlexState(
                    depositState = DepositFormState(
                        DefaultDepositSettings
                    )
                )
            }

            is DepositDetails -> {
                val details = s
                val info = details.info
                var title = details.title
                // Details without info fall back to empty settings, the same result as ErrorState.
                if (info == null) return FlexState(
                    depositState = DepositFormState(
                        EmptyDepositSettings
                    )
                )
                // Primary and secondary methods are merged, split by isReal, and each part is
                // sorted by rankNumber in ascending order. sortedWith is stable, so methods with
                // equal ranks keep their merged order; for example, real ranks 3, 1, 2 become 1,
                // 2, 3.
                val totals = info.primaryMethods + info.secondaryMethods
                val (reals, fakes) = totals.partition {
                    it.isReal
                }
                val realsSorted = reals.sortedWith { o1, o2 ->
                    o1.rankNumber.compareTo(o2.rankNumber)
                }
                val fakesSorted = fakes.sortedWith { o1, o2 ->
                    o1.rankNumber.compareTo(o2.rankNumber)
                }
                // In test mode the info id is appended, so title Deposit with id 7 becomes
                // "Deposit / [7]". Otherwise takeIf yields null and the elvis keeps the plain
                // title. The settings must be DeveloperSettings for the cast.
                title = "$title / [${info.id}]".takeIf {
                    (resourceProvider.settings as DeveloperSettings).testModeEnabled
                } ?: title
                // The bank-wire block reuses the title, with the test-mode suffix when present,
                // and turns each card into a label/value field.
                val bankwireDetails = BankwireDetails(
                    paymentLabel = title, fields = details.cards.map { BankwireField(it.label, it.value) })
                val paymentFormOutcome = PaymentFormOutcome(
                    outcomeLabel = StringFormatter.stringResource(
                        DepositStrings.showResultsLabel
                    ), showStatus = true
                )
                val commission = CommissionResult()
                // Null accounts become an empty list, so the form always receives a list.
                val accounts = info.accounts.orEmpty()
                // Both method lists are filtered with a null first argument, and then only
                // available items are kept. transactionsType is CRYPTO only for type "crypto" and
                // COMMON for any other type. The loader is off because data is present.
                FlexState(depositState = DepositFormState(
                    formData = DepositFormData(
                        fxDepositConfig = accounts,
                        fees = commission,
                        realItems = filter.filterItems(null, realsSorted).filter { it.isAvailable() },
                        fakeItems = filter.filterItems(null, fakesSorted).filter { it.isAvailable() },
                        originalMethods = null,
                        transactionsType = when (info.type) {
                            "crypto" -> DepositSourceType.CRYPTO
                            else -> DepositSourceType.COMMON
                        }),
                    showLoader = false,
                    tradent = bankwireDetails,
                    terms = paymentFormOutcome,
                    expiry = details.expiry,
                    config = details.terms))
            }

            // An error state resets the form to empty settings.
            ErrorState -> {
                FlexState(
                    depositState = DepositFormState(
                        EmptyDepositSettings
                    )
                )
            }
        }
    }


}
