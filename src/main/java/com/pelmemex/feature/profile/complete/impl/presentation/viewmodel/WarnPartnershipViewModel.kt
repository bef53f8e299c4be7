/*
 * Serves a partnership warning screen with two actions. ContactSupport logs a
 * ContactSupportClicked event tagged with the WarnPartnership screen and then opens the Support
 * activity through documentsFlow's router. Confirm passes the state's profileDocs and documents to
 * documentsFlow.submit. The state is built from the constructor's authority and list, and reduce
 * yields Unit.
 */
package com.pelmemex.feature.profile.complete.impl.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.soltator.viewmodel.FxViewModel
import unnamed.AnalyticsScreen2
import unnamed.AnalyticsTracker4
import unnamed.ContactSupport
import unnamed.ContactSupportClicked
import unnamed.Confirm
import unnamed.Document
import unnamed.DocumentsFlow
import com.pelmemex.feature.profile.domain.models.Authority
import app.viewmodel2.ViewModelScope
import unnamed.WarnPartnershipEvent
import unnamed.WarnPartnershipViewState
import unnamed.byKey

internal class WarnPartnershipViewModel(
    hq: ViewModelScope,
    lu: Authority,
    list: List<Document>,
    private val documentsFlow: DocumentsFlow,
    private val analyticsTracker: AnalyticsTracker4,
) : FxViewModel<Unit, WarnPartnershipViewState, WarnPartnershipEvent>(
    viewModelScope = hq,
    initialState = { WarnPartnershipViewState(lu, list) },
) {
    override fun reduce(vs: WarnPartnershipViewState) {
    }

    override suspend fun handleEvent(event: WarnPartnershipEvent) {
        when (event) {
            is ContactSupport -> {
                // Tracking happens before navigation, so the click is logged even if opening the
                // screen fails.
                analyticsTracker.track(
                    event = ContactSupportClicked(AnalyticsScreen2.WarnPartnership),
                )
                with(documentsFlow.router) {
                    // navigateTo adds the Support screen on top of the current chain, so back
                    // returns here.
                    navigateTo(
                        screen = ActivityScreen.byKey("Support"),
                    )
                }
            }

            is Confirm -> {
                // This class never changes the state, so these are the values set up at
                // construction.
                val settings = stateFlow.value.profileDocs
                val documents = stateFlow.value.documents
                documentsFlow.submit(
                    settings = settings,
                    documents = documents,
                )
            }
        }
    }
}
