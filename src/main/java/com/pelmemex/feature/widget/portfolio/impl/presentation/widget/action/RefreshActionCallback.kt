/*
 * Handles a tap on the portfolio widget's refresh action by writing a state change for the tapped
 * widget, starting a background data refresh through the controller, and then calling g on a new
 * PortfolioGlanceWidget for the same widget id.
 */
package com.pelmemex.feature.widget.portfolio.impl.presentation.widget.action

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.state.updateAppWidgetState
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import unnamed.PortfolioGlanceWidget
import unnamed.PortfolioWidgetEntryPoint
import unnamed.PortfolioWidgetRefreshLambda
import unnamed.PortfolioWidgetStateDefinition
import unnamed.StateUpdateLambda

internal class RefreshActionCallback : ActionCallback {
    override suspend fun onAction(context: Context, request: GlanceId, params: ActionParameters) {
        // Glance creates this callback itself, so the controller is fetched from the application's
        // Hilt entry point on every tap.
        val controller =
            EntryPointAccessors.fromApplication(
                context,
                PortfolioWidgetEntryPoint::class.java
            ).portfolioWidgetController()
        // This call is awaited before the launch below, so the state is written before the refresh
        // starts.
        updateAppWidgetState(context, PortfolioWidgetStateDefinition(), request, StateUpdateLambda(2, null, 18))
        // Starts the data refresh in the controller's scope without waiting for it
        controller.scope.launch(block = PortfolioWidgetRefreshLambda(controller, request, null, 0))
        PortfolioGlanceWidget().g(context, request)
    }
}
