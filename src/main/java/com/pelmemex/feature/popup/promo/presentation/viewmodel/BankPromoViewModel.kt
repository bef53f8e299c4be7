/*
 * Drives the bank promo popup by reading the stored notification id from saved navigation state
 * into the model, then turning each dispatched action into a side effect. Marking as read passes
 * that id to the use case. Navigating sends an analytics event and then routes to a fixed promo
 * URL. Skipping only asks the router to dismiss. The view value is the single BankPromoView
 * object, so actions act only through side effects.
 */
package com.pelmemex.feature.popup.promo.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsTracker
import notification.state.BankPromoView
import notification.state.StoredNotificationState
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.popup.promo.presentation.router.BankPromoRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import event.PromoNavigationEvent
import javax.inject.Inject
import storednotifications.MarkStoredNotificationAsReadUseCase

/**
 * The initial model throws NullPointerException when the id key is absent and ClassCastException
 * when its value is null. It also fails the String cast for any other type.
 */
@HiltViewModel
internal class BankPromoViewModel @Inject constructor(
    private val router: BankPromoRouter,
    private val markStoredNotificationAsReadUseCase: MarkStoredNotificationAsReadUseCase,
    savedStateHandle: SavedStateHandle,
) : SingleComponent<StoredNotificationState, BankPromoView, BankPromoData.Action>(
    savedStateHandle = savedStateHandle,
    initialModel = {
        // The stored notification id is a required navigation argument.
        if (!savedStateHandle.contains("ARG_STORED_NOTIFICATION_ID")) throw NullPointerException()
        val storedNotificationId = savedStateHandle.get<Any>("ARG_STORED_NOTIFICATION_ID")
            ?: throw ClassCastException()
        StoredNotificationState(storedNotificationId as String)
    },
    initialView = { BankPromoView },
) {

    override suspend fun reduce(
        action: BankPromoData.Action,
        model: StoredNotificationState,
        view: BankPromoView,
    ) {
        when (action) {
            BankPromoData.Action.MarkStoredNotificationAsRead -> {
                markStoredNotificationAsRead(model.storedNotificationId)
            }
            BankPromoData.Action.NavigateToPromo -> {
                AnalyticsTracker.sendEvent(PromoNavigationEvent())
                router.navigateToPromo(Uri.parse("https://promo-link.example/promo/offer"))
            }
            BankPromoData.Action.SkipPromo -> {
                router.skipPromo()
            }
        }
    }

    private suspend fun markStoredNotificationAsRead(storedNotificationId: String) {
        markStoredNotificationAsReadUseCase(storedNotificationId)
    }

    companion object
}
