/*
 * Pairs Event and Action singletons for copy-to-clipboard and back press, so each event has a
 * same-named action to map to.
 */
package com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan

import com.pelmemex.core.presentation.component.Component

interface QrCodePaymentComponent {

    sealed interface Event : Component.Event {
        data object CopyToClipboard : Event
        data object BackPress : Event
    }

    sealed interface Action : Component.Action {
        data object CopyToClipboard : Action
        data object BackPress : Action
    }
}
