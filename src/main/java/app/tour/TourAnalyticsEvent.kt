/*
 * Bundles an analytics event with its parameters and the providers it is meant for.
 */
package app.tour

import analytics.events.FxEvent
import analytics.events2.AnalyticsProvider
import analytics.events2.EventParameter

data class TourAnalyticsEvent(
  val fxEvent: FxEvent,
  val params: List<EventParameter>,
  val platforms: List<AnalyticsProvider>,
)
