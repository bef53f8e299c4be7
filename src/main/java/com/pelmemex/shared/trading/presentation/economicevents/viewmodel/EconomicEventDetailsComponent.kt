package com.pelmemex.shared.trading.presentation.economicevents.viewmodel

import com.pelmemex.direct.data.CalendarEvent

// The fields of an economic event as the details name them: the instrument that it moves is its currency, its impact
// its volatility, its link its calendar id.

internal val CalendarEvent.instrument: String get() = currency
internal val CalendarEvent.impact: Int get() = volatility
internal val CalendarEvent.link: String get() = id
internal val CalendarEvent.symbolId: String get() = currency
internal val CalendarEvent.providerId: String get() = code
