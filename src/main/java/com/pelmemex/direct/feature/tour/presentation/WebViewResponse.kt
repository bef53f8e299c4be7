/*
 * Message the tour page posts as JSON; either field may be null, and a null step leaves the stored
 * step as it is.
 */
package com.pelmemex.direct.feature.tour.presentation

import kotlinx.serialization.Serializable

@Serializable
data class WebViewResponse(val step: Int?, val tourStatus: String?)
