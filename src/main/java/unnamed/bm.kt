package unnamed

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

/**
 * A widget's action callback as the widgets' callbacks implement it: Glance runs [onAction] on a tap
 * (actionRunCallback), which hands the widget id and the action's parameters to [a].
 */
interface bm : ActionCallback {
    suspend fun a(context: Context, glanceId: GlanceId, parameters: dok)

    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) =
        a(context, glanceId, dok(parameters.asMap()))
}

/** The parameters of a widget action, by key. */
class dok(val a: Map<ActionParameters.Key<out Any>, Any>)
