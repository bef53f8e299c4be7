/*
 * One-off signals a Component can emit toward this screen, each a data object with no payload.
 */
package com.pelmemex.feature.deposit.localagent.presentation.thirdScreen

import com.pelmemex.core.presentation.component.Component

sealed interface LocalAgentThirdScreenEvent: Component.Event {

    data object ShowDepositErrorMessage : LocalAgentThirdScreenEvent
    data object CheckForCameraPermission : LocalAgentThirdScreenEvent
    data object ShowCameraErrorMessage : LocalAgentThirdScreenEvent
}
