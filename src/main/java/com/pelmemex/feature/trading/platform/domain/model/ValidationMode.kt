/*
 * Min or Max. The when expressions over it in SltpType must cover both.
 */
package com.pelmemex.feature.trading.platform.domain.model

sealed class ValidationMode {
    data object Min : ValidationMode()
    data object Max : ValidationMode()
}
