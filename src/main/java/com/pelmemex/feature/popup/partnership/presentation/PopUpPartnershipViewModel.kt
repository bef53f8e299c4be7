/*
 * Hilt-injected feature holder for the partnership pop-up. It starts with isProceeding false and
 * sends every Effect subtype to one PopUpPartnershipEffectHandler built from the injected use case
 * and router.
 */
package com.pelmemex.feature.popup.partnership.presentation

import com.pelmemex.core.tea.EffectLaunch
import com.pelmemex.core.tea.ScopedTeaFeatureHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import storednotifications.MarkStoredNotificationAsReadUseCase

@HiltViewModel
public class PopUpPartnershipViewModel @Inject constructor(
    markStoredNotificationAsReadUseCase: MarkStoredNotificationAsReadUseCase,
    router: PopUpPartnershipRouter,
) : ScopedTeaFeatureHolder<PopUpPartnershipTea.Msg, PopUpPartnershipTea.State, PopUpPartnershipTea.Effect, PopUpPartnershipTea.Event>(
    PopUpPartnershipTea.State(false),
    PopUpPartnershipTea.Effect::class to PopUpPartnershipEffectHandler(markStoredNotificationAsReadUseCase, router),
) {

    override suspend fun reduce(msg: PopUpPartnershipTea.Msg, state: PopUpPartnershipTea.State): Pair<PopUpPartnershipTea.State, EffectLaunch<PopUpPartnershipTea.Effect>> =
        when (msg) {
            is PopUpPartnershipTea.Msg.ConfirmClicked -> {
                // The new state is copied from viewState.value, not from the state parameter. The
                // emptyEffects half of this pair is thrown away. Only the state with isProceeding
                // set to true is kept, paired with a list holding one mark-as-read effect.
                val proceeding = viewState.value.copy(isProceeding = true) to emptyEffects()
                proceeding.first to EffectLaunch.ListEffects(
                    listOf(PopUpPartnershipTea.Effect.MarkStoredNotificationAsRead(msg.storedNotificationId)),
                )
            }
        }
}
