/*
 * Marker types for the state, message, effect and event roles.
 */
package com.pelmemex.core.tea

import androidx.compose.runtime.Immutable

interface Tea {

    @Immutable
    interface State

    interface Msg

    interface Effect

    interface Event
}
