/*
 * The close dialog of the positions that the position-closing component collects: the dialog of the
 * one position, through the trades list's own CloseTradeDetailsMapper.
 */
package com.pelmemex.shared.trading.presentation.mapper

import com.pelmemex.feature.trading.core.domain.model.PositionData
import com.pelmemex.shared.trading.presentation.ui.CloseTradeDialogState
import detailsmapper.CloseTradeDetailsMapper

/** The dialog states one position; a list of none or several keeps it hidden. */
internal fun List<PositionData>.toCloseTradeDetailsState(tradeSizeInUnits: Boolean): CloseTradeDialogState =
    singleOrNull()?.let { CloseTradeDetailsMapper.toCloseTradeDetailsState(it, tradeSizeInUnits) }
        ?: CloseTradeDialogState.HiddenCloseTradeDialogState
