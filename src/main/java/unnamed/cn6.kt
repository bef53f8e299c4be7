package unnamed

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.GlanceStateDefinition

/** Glance's widget-state update, under the name the widget callbacks call. */
object cn6 {
    /** Stores what [update] makes of the state that [definition] keeps for the widget [glanceId]. */
    suspend fun <T> r0(context: Context, definition: GlanceStateDefinition<T>, glanceId: GlanceId, update: suspend (T) -> T): T =
        updateAppWidgetState(context, definition, glanceId, update)
}
