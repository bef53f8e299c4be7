package com.pelmemex.feature.settings.tradesize.impl.presentation.viewmodel

import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.CoroutineScope

/** The scope that a view model's collections run in, as the trade size view model names it. */
internal val FxViewModel<*, *, *>.scope: CoroutineScope get() = viewModelScope
