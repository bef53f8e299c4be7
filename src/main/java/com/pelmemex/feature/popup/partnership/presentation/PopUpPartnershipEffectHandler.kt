/*
 * Runs the partnership pop-up's side effects in the feature holder's execution scope. A
 * mark-as-read effect calls the use case with the notification id. On success the router leaves
 * the screen; on failure a FailureEvent carrying the cause goes to the view layer.
 */
package com.pelmemex.feature.popup.partnership.presentation

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.tea.ScopedTeaFeatureHolder
import storednotifications.MarkStoredNotificationAsReadUseCase

public class PopUpPartnershipEffectHandler(
    private val useCase: MarkStoredNotificationAsReadUseCase,
    private val router: PopUpPartnershipRouter,
) : ScopedTeaFeatureHolder.EffectHandlerBase<PopUpPartnershipTea.Effect, PopUpPartnershipTea.Msg, PopUpPartnershipTea.Event>(
    ScopedTeaFeatureHolder.ExecutionScope.FEATURE_HOLDER,
) {

    override suspend fun execute(
        effect: PopUpPartnershipTea.Effect,
        onMsg: (PopUpPartnershipTea.Msg) -> Unit,
        onEvent: (PopUpPartnershipTea.Event) -> Unit,
    ) {
        when (effect) {
            is PopUpPartnershipTea.Effect.MarkStoredNotificationAsRead -> markNotificationAsRead(effect.storedNotificationId, onEvent)
        }
    }

    private suspend fun markNotificationAsRead(storedNotificationId: String, onEvent: (PopUpPartnershipTea.Event) -> Unit) {
        // Neither branch sends a Msg back, so isProceeding stays true after an error.
        when (val result = useCase(storedNotificationId)) {
            is Outcome.Success -> router.exit()
            is Outcome.Error -> onEvent(PopUpPartnershipTea.Event.FailureEvent(result.cause))
        }
    }
}
