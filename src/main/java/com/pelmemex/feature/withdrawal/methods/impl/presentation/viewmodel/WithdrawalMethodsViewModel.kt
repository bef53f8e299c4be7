/*
 * Drives the withdrawal method selection screen, where the user moves between a refund step and a
 * payout step and then continues to a details form or onward navigation. Every change goes into
 * the shared inputState, and reduce rebuilds the whole screen state from it: the method rows, the
 * subtitle, the summary sections and the button. handleEvent turns user events into
 * compare-and-set updates of inputState, router calls, or launched blocks. Details screens are
 * opened through navigateToDetails or navigateToPayoutDetails, and a feature toggle chooses
 * between the flexible-fields repository and screen and the standard ones.
 */
package com.pelmemex.feature.withdrawal.methods.impl.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import unnamed.BackEvent
import unnamed.ButtonState
import unnamed.ChangeMethodEvent
import unnamed.CloseEvent
import unnamed.CommonStrings
import unnamed.ContinueEvent
import unnamed.DataCollectBlock
import unnamed.DetailsAction
import unnamed.DetailsOpenedCallback
import unnamed.FeatureFlag
import unnamed.FeatureTogglesWrapper
import unnamed.InitialInputFactory
import unnamed.LoadEvent
import app.checkout.MappedFlow
import unnamed.MethodRow
import unnamed.MethodStrings
import unnamed.MethodsLaunchBlock
import unnamed.MethodsSummary
import unnamed.NavigationBlock
import unnamed.OnEachFlow
import unnamed.PayoutMethod
import unnamed.PayoutRow
import unnamed.PayoutSection
import unnamed.RefundRow
import unnamed.RefundSection
import unnamed.RefundSource
import unnamed.RefundStrings
import unnamed.SaveDataBlock
import unnamed.ScreenFactory
import unnamed.SelectItemEvent
import unnamed.ToggleEvent
import unnamed.UpdateDetailsEvent
import unnamed.ViewModelCoroutineScope
import unnamed.ViewModelLaunchBlock
import unnamed.WithdrawalData
import unnamed.WithdrawalDetailsRepository
import unnamed.WithdrawalFlexRepository
import unnamed.WithdrawalLogger
import unnamed.WithdrawalMethodsEvent
import unnamed.WithdrawalMethodsInput
import unnamed.WithdrawalMethodsState
import unnamed.WithdrawalRouter
import unnamed.WithdrawalSettings
import unnamed.WithdrawalType
import unnamed.WithdrawalViewConfig
import unnamed.WithdrawalViewStateHolder
import unnamed.hasRefundSources
import unnamed.hasSelectedPayoutMethod
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import unnamed.orFalse
import app.util3.orZero
import unnamed.payoutMethods
import unnamed.refundSources
import unnamed.resolveString
import unnamed.runScoped

internal class WithdrawalMethodsViewModel(
    val router: WithdrawalRouter,
    private val viewStateHolder: WithdrawalViewStateHolder,
    private val detailsRepository: WithdrawalDetailsRepository,
    private val flexRepository: WithdrawalFlexRepository,
    val logger: WithdrawalLogger,
    private val withdrawalSettings: WithdrawalSettings,
    private val featureToggles: FeatureTogglesWrapper,
    args: WithdrawalData,
    coroutineScope: ViewModelCoroutineScope
) : FxViewModel<WithdrawalMethodsState, WithdrawalMethodsInput, WithdrawalMethodsEvent>(
    coroutineScope,
    InitialInputFactory(args, 19)
) {

    /**
     * Initial work runs on viewModelScope: a launched block, a collection of the mapped
     * withdrawalSettings.dataFlow, and finally LoadEvent. LoadEvent then picks the starting method
     * type from the initial data.
     */
    init {
        viewModelScope.launch(block = MethodsLaunchBlock(this, null, 5))
        OnEachFlow(
            MappedFlow(withdrawalSettings.dataFlow, 3),
            DataCollectBlock(this, null, 3),
            3
        ).launchIn(viewModelScope)
        dispatch(LoadEvent)
    }

    /**
     * Reduce only reads its input and the view config; it writes no state. Rows, titles and the
     * button are all derived again from input on each call.
     */
    override fun reduce(input: WithdrawalMethodsInput): WithdrawalMethodsState {
        val data = input.data
        val selectedType = input.type

        // With no selected type there are no rows, so selectedMethodIndex below becomes -1.
        val methods: List<MethodRow> = if (selectedType == null) {
            emptyList()
        } else {
            buildList {
                // The refund row is always added before the payout row, so when both exist the
                // refund row comes first in the list.
                if (data.refund != null) {
                    // Sources that are null give false, not true, because orFalse turns the null
                    // result of none into false. An empty sources list gives true.
                    val amount = data.refund?.amount.orZero()
                    // Ready when no non-refund item still asks for details
                    val noDetailsRequired = data.refund?.sources?.none { source ->
                        source.sections.any { option ->
                            option.items.any { item ->
                                item.type != "refund" && item.details?.required.orFalse()
                            }
                        }
                    }.orFalse()
                    add(RefundRow(amount, noDetailsRequired, selectedType == WithdrawalType.Refund, 3))
                }
                val payout = data.payout
                if (payout != null) {
                    val amount = payout.amount
                    // Only the first selected method is checked. The result is false when nothing
                    // is selected or the method has no fields. It is true when the method has no
                    // required fields, because all is true on an empty list.
                    val requiredFieldsFilled = data.payoutMethods().firstOrNull { it.isSelected }?.let { method ->
                        method.details?.fields
                            ?.filter { it.isRequired() }
                            ?.all { !it.value.isNullOrBlank() }
                            .orFalse()
                    }.orFalse()
                    // True when at least one selected method does not need details, meaning
                    // details is null or required is not true.
                    val hasSelectedWithoutDetails = data.payoutMethods().any {
                        it.isSelected && it.details?.required != true
                    }
                    add(
                        PayoutRow(
                            amount,
                            requiredFieldsFilled,
                            hasSelectedWithoutDetails,
                            selectedType == WithdrawalType.Payout,
                            3
                        )
                    )
                }
            }
        }

        // Uses the index of the first selected row, or -1 when nothing is selected.
        val selectedMethodIndex = methods
            .firstOrNull { it.isSelected() }
            ?.index
            ?: -1
        val hasRefundSources = data.hasRefundSources()
        val payout = data.payout
        // Needs refund sources and a non-empty value in every required field of every source. A
        // blank but non-empty value still counts as filled here.
        val refundDetailsFilled = hasRefundSources && data.refundSources().all { source ->
            source.sections
                .flatMap { it.items }
                .flatMap { it.details?.fields ?: emptyList() }
                .filter { it.isRequired() }
                .all { it.value?.isNotEmpty().orFalse() }
        }
        // The order of checks sets the priority. Unfilled refund details win over the payout
        // title, even when a payout exists.
        val subtitle = resolveString(
            if (data.hasRefundSources() && !refundDetailsFilled) {
                MethodStrings.fillRefundDetailsTitle
            } else if (payout != null) {
                MethodStrings.payoutTitle
            } else {
                MethodStrings.defaultTitle
            }
        )

        val refund = data.refund
        // Any refund source or any payout method that needs details makes the summary's
        // noDetailsRequired false.
        val refundRequiresDetails = refund?.sources?.any { it.requiresDetails() }.orFalse()
        val payoutRequiresDetails = payout?.methods?.any { it.details?.required == true }.orFalse()
        val requiresDetails = refundRequiresDetails || payoutRequiresDetails
        val currency = data.currency
        val refundAmount = refund?.amount.orZero()
        val sources = refund?.sources ?: emptyList()
        val payoutSectionTitle = resolveString(MethodStrings.payoutSectionTitle)
        val payoutSection = PayoutSection(
            payout?.amount.orZero(),
            payout?.minAmount.orZero(),
            payout?.maxAmount.orZero(),
            payout?.methods ?: emptyList(),
            payoutSectionTitle,
            data.currency
        )
        val noDetailsRequired = !requiresDetails
        val hasBothSections = refund != null && payout != null
        val expandedIds = input.expandedIds
        // Each source is copied with isExpanded taken from expandedIds. For example, expandedIds
        // {"a"} expands source "a" and collapses all the others.
        val refundSection = RefundSection(
            refundAmount,
            currency,
            sources.map { it.copy(isExpanded = expandedIds.contains(it.id)) }
        )
        val summary = MethodsSummary(currency, refundSection, payoutSection, noDetailsRequired, hasBothSections)
        // This cast throws ClassCastException if the holder's config is not a
        // WithdrawalViewConfig.
        val isEnabled = (viewStateHolder.config as WithdrawalViewConfig).isEnabled
        // The refund button label appears only on the refund step with refund sources; every other
        // case uses the common continue label.
        val buttonText = resolveString(
            if (selectedType == WithdrawalType.Refund && data.hasRefundSources()) {
                RefundStrings.refundButton
            } else {
                CommonStrings.continueButton
            }
        )
        // Payout needs a selected payout method before the button is enabled, while the refund
        // step is always enabled.
        val isButtonEnabled = when (selectedType) {
            null -> false
            WithdrawalType.Payout -> data.hasSelectedPayoutMethod()
            WithdrawalType.Refund -> true
        }

        return WithdrawalMethodsState(
            selectedMethodIndex,
            subtitle,
            methods,
            summary,
            isEnabled,
            ButtonState(buttonText, isButtonEnabled)
        )
    }

    override suspend fun handleEvent(event: WithdrawalMethodsEvent) {
        when (event) {
            // Refund takes priority over payout. Data with both starts on Refund, and data with
            // neither leaves type null and skips onModeSelected.
            LoadEvent -> {
                val data = inputState.value.data
                val selectedType = when {
                    data.refund != null -> WithdrawalType.Refund
                    data.payout != null -> WithdrawalType.Payout
                    else -> null
                }
                // Retries until compareAndSet succeeds, so an update to inputState made at the
                // same time is not overwritten. The same loop is used below for the other writes.
                do {
                    val current = inputState.value
                } while (!inputState.compareAndSet(current, current.copy(type = selectedType)))
                if (selectedType != null) {
                    onModeSelected(selectedType)
                }
            }

            is SelectItemEvent -> onItemClicked(event.item)

            BackEvent -> {
                // Back from the payout step returns to the refund step when refund data exists.
                // From the refund step, or with no payout data, it leaves through the router.
                if (inputState.value.type == WithdrawalType.Payout && inputState.value.data.payout != null) {
                    if (inputState.value.data.refund != null) {
                        selectMethodType(WithdrawalType.Refund)
                    } else {
                        router.back()
                    }
                } else {
                    router.back()
                }
            }

            ContinueEvent -> {
                val data = inputState.value.data
                when (inputState.value.type) {
                    null -> Unit

                    WithdrawalType.Payout -> {
                        // A method that needs details asks for them only if its id is not in
                        // confirmedMethodIds. For example, a selected method "m1" with required
                        // details that is already in that set goes straight on.
                        val selectedMethods = inputState.value.data.payoutMethods().filter { it.isSelected }
                        // Details are only asked for methods not confirmed before
                        val needsDetails = selectedMethods.any { method ->
                            method.details?.required == true &&
                                !withdrawalSettings.confirmedMethodIds.value.contains(method.id)
                        }
                        if (needsDetails) {
                            // All selected methods are passed to the details screen, not only the
                            // ones that still need details.
                            navigateToPayoutDetails(
                                data,
                                data.payoutMethods().filterTo(ArrayList()) { it.isSelected },
                                DetailsAction.SET_DETAILS_PAYOUT,
                                DetailsOpenedCallback(this, 0)
                            )
                        } else {
                            // Without pending details, the first selected method's id is
                            // remembered before the navigation block runs.
                            data.payoutMethods().firstOrNull { it.isSelected }?.let {
                                withdrawalSettings.rememberMethod(it.id)
                            }
                            runScoped(NavigationBlock(this, "Profit", null, 10))
                        }
                    }

                    WithdrawalType.Refund -> {
                        val hasRefundSources = inputState.value.data.hasRefundSources()
                        val hasPayout = inputState.value.data.payout != null
                        if (hasRefundSources) {
                            // Only sources with at least one item needing details are sent on. The
                            // list can be empty and is still passed to navigateToDetails.
                            val sources = data.refundSources().filterTo(ArrayList()) { source ->
                                source.sections.any { option ->
                                    option.items.any { it.details?.required == true }
                                }
                            }
                            navigateToDetails(
                                data,
                                sources,
                                DetailsAction.SET_DETAILS_REFUND,
                                DetailsOpenedCallback(this, 1)
                            )
                        } else if (!hasPayout && !hasRefundSources) {
                            runScoped(NavigationBlock(this, "Back to source", null, 10))
                        } else if (hasPayout && !hasRefundSources) {
                            selectMethodType(WithdrawalType.Payout)
                        }
                    }
                }
            }

            is ToggleEvent -> {
                // Flips one source id in expandedIds. For example, {"a"} toggled with "a" becomes
                // {}, and toggled with "b" becomes {"a","b"}.
                val sourceId = event.sourceId
                do {
                    val current = inputState.value
                    val expandedIds = current.expandedIds
                } while (
                    !inputState.compareAndSet(
                        current,
                        current.copy(
                            expandedIds = if (expandedIds.contains(sourceId)) {
                                expandedIds - sourceId
                            } else {
                                expandedIds + sourceId
                            }
                        )
                    )
                )
            }

            is ChangeMethodEvent -> {
                val data = inputState.value.data
                val methodId = event.methodId
                when (inputState.value.type) {
                    null -> Unit

                    WithdrawalType.Payout -> {
                        // For payout, only the matching method whose details are required is
                        // passed, so a method without required details gives an empty list.
                        val methods = data.payoutMethods().filterTo(ArrayList()) {
                            it.id == methodId && it.details?.required == true
                        }
                        navigateToPayoutDetails(
                            data,
                            methods,
                            DetailsAction.CHANGE_PAYOUT,
                            DetailsOpenedCallback(this, 3)
                        )
                    }

                    WithdrawalType.Refund -> {
                        // For refund, the matching source is passed whether or not it needs
                        // details.
                        val sources = data.refundSources().filterTo(ArrayList()) { it.id == methodId }
                        navigateToDetails(
                            data,
                            sources,
                            DetailsAction.CHANGE_REFUND,
                            DetailsOpenedCallback(this, 2)
                        )
                    }
                }
            }

            is UpdateDetailsEvent -> {
                // Marks exactly the event's method as selected and clears all the others. For
                // example, methods A (selected) and B with an event for B become A false and B
                // true.
                val methodId = event.methodId
                val data = inputState.value.data
                val payoutSection = inputState.value.data.payout
                val updatedPayout = if (payoutSection != null) {
                    payoutSection.copy(
                        methods = inputState.value.data.payoutMethods().map {
                            it.copy(isSelected = methodId == it.id)
                        }
                    )
                } else {
                    // Without payout data the payout stays null, and only the other data is saved
                    // again.
                    null
                }
                val updatedData = data.copy(payout = updatedPayout)
                // The settings are updated at once, and the save block is launched afterwards
                // without being awaited.
                withdrawalSettings.updateData(updatedData)
                viewModelScope.launch(block = SaveDataBlock(updatedData, this, null))
            }

            CloseEvent -> {
                // launch does not suspend, so router.exit runs right away without waiting for the
                // launched block.
                viewModelScope.launch(block = ViewModelLaunchBlock(this, null, 13))
                router.exit()
            }
        }
    }

    /**
     * The mode block is started before the type is written, and expandedIds is reset so no source
     * stays expanded after switching steps.
     */
    fun selectMethodType(type: WithdrawalType) {
        onModeSelected(type)
        do {
            val current = inputState.value
        } while (!inputState.compareAndSet(current, current.copy(type = type, expandedIds = emptySet())))
    }

    /**
     * Each type launches its own block on viewModelScope; neither is awaited.
     */
    fun onModeSelected(mode: WithdrawalType) {
        when (mode) {
            WithdrawalType.Refund -> viewModelScope.launch(block = MethodsLaunchBlock(this, null, 4))
            WithdrawalType.Payout -> viewModelScope.launch(block = MethodsLaunchBlock(this, null, 3))
        }
    }

    /**
     * The row's class decides the type: a refund row selects Refund and a payout row selects
     * Payout.
     */
    fun onItemClicked(item: MethodRow) {
        val type = when (item) {
            is RefundRow -> WithdrawalType.Refund
            is PayoutRow -> WithdrawalType.Payout
        }
        selectMethodType(type)
    }

    /**
     * Builds refund details through the repository chosen by the toggle and opens the matching
     * screen with the given action. A null result from the repository skips tracking, the launched
     * block and navigation alike.
     */
    suspend fun navigateToDetails(
        data: WithdrawalData,
        sources: ArrayList<RefundSource>,
        action: DetailsAction,
        trackScreenOpen: (String) -> Unit
    ) {
        if (featureToggles.toggles.isEnabled(FeatureFlag.FeatureWithdrawalFlexibleFields)) {
            val flexData = flexRepository.refundDetails(data.currency, sources)
            if (flexData != null) {
                // The tracking callback gets the details category before the screen is opened.
                trackScreenOpen(flexData.category)
                val detailsData = flexData.copy(action = action)
                viewModelScope.launch(block = MethodsLaunchBlock(this, null, 2))
                router.navigation.navigateTo(
                    FragmentScreen("WithdrawalFlexDetails", fragmentCreator = ScreenFactory(detailsData, 17))
                )
            }
        } else {
            val details = detailsRepository.refundDetails(data.currency, sources)
            if (details != null) {
                trackScreenOpen(details.category)
                viewModelScope.launch(block = MethodsLaunchBlock(this, null, 1))
                val detailsData = details.copy(action = action)
                router.navigation.navigateTo(
                    FragmentScreen("WithdrawalDetails", fragmentCreator = ScreenFactory(detailsData, 22))
                )
            }
        }
    }

    /**
     * Mirrors navigateToDetails for payout methods: the same toggle check, null handling, tracking
     * and screen names, but with the payout repository calls.
     */
    suspend fun navigateToPayoutDetails(
        data: WithdrawalData,
        methods: ArrayList<PayoutMethod>,
        action: DetailsAction,
        trackScreenOpen: (String) -> Unit
    ) {
        // When the flexible-fields toggle is on, the flex repository and the
        // "WithdrawalFlexDetails" screen are used; otherwise the standard repository and the
        // "WithdrawalDetails" screen are used.
        if (featureToggles.toggles.isEnabled(FeatureFlag.FeatureWithdrawalFlexibleFields)) {
            val flexData = flexRepository.payoutDetails(data.currency, methods)
            if (flexData != null) {
                trackScreenOpen(flexData.category)
                val payoutFlexDetailsData = flexData.copy(action = action)
                viewModelScope.launch(block = MethodsLaunchBlock(this, null, 2))
                router.navigation.navigateTo(
                    FragmentScreen("WithdrawalFlexDetails", fragmentCreator = ScreenFactory(payoutFlexDetailsData, 17))
                )
            }
        } else {
            val details = detailsRepository.payoutDetails(data.currency, methods)
            if (details != null) {
                trackScreenOpen(details.category)
                viewModelScope.launch(block = MethodsLaunchBlock(this, null, 1))
                val payoutDetailsData = details.copy(action = action)
                router.navigation.navigateTo(
                    FragmentScreen("WithdrawalDetails", fragmentCreator = ScreenFactory(payoutDetailsData, 22))
                )
            }
        }
    }
}
