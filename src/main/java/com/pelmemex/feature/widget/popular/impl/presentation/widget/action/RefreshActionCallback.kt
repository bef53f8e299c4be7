/*
 * Handles the widget's refresh tap and reaches the controller through the Hilt application entry
 * point, because this callback has no injected fields. It passes the stored state through an
 * update, has the controller refresh data for the tapped widget id, and then calls g on a new
 * widget instance for that id.
 */
package com.pelmemex.feature.widget.popular.impl.presentation.widget.action

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.state.updateAppWidgetState
import dagger.hilt.android.EntryPointAccessors
import unnamed.PopularWidget
import unnamed.PopularWidgetController
import unnamed.PopularWidgetEntryPoint
import unnamed.PopularWidgetStateDefinition

class RefreshActionCallback : ActionCallback {

    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        val controller: PopularWidgetController = EntryPointAccessors
            .fromApplication(context, PopularWidgetEntryPoint::class.java)
            .popularWidgetController()

        // Update the stored widget state
        updateAppWidgetState(
            context,
            PopularWidgetStateDefinition(),
            glanceId,
            { state -> state }
        )

        // Refresh the widget data
        controller.refresh(glanceId)

        // Trigger widget update
        val widget = PopularWidget()
        // Runs only after refresh has returned, on a fresh PopularWidget rather than the
        // receiver's instance.
        widget.g(context, glanceId)
    }
}
