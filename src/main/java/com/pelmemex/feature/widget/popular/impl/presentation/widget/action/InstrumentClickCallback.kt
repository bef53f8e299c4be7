/*
 * Opens the trade screen for a tapped instrument by turning the click's action parameters into a
 * view intent with a custom-scheme URI. The widget must attach all three parameters under the
 * companion-object keys when it builds the click action; if any one is missing, the tap does
 * nothing.
 */
package com.pelmemex.feature.widget.popular.impl.presentation.widget.action

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import unnamed.ThemeUtils

class InstrumentClickCallback : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        val instrumentKey = parameters[instrumentNameKey] ?: return
        val source = parameters[sourceKey] ?: return
        val size = parameters[sizeKey] ?: return

        val intent = Intent(Intent.ACTION_VIEW).apply {
            // For example, instrument key X, source widget, size 2x2 and a dark theme give path
            // trade/X with query source=widget&size=2x2&theme=dark. The instrument key is appended
            // without encoding, so it must already be URI-safe.
            data = Uri.Builder()
                .scheme("fxprodirect")
                .encodedPath("trade")
                .appendEncodedPath(instrumentKey)
                .appendQueryParameter("source", source) // auto-encoded
                .appendQueryParameter("size", size) // auto-encoded
                .appendQueryParameter("theme", if (ThemeUtils.isDarkTheme(context)) "dark" else "light") // auto-encoded
                .build()
            // Required because this context is not an activity, and starting an activity from a
            // non-activity context needs a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        context.startActivity(intent)
    }

    companion object {
        @JvmField val instrumentNameKey = ActionParameters.Key<String>("instrument_name")
        @JvmField val sourceKey = ActionParameters.Key<String>("source")
        @JvmField val sizeKey = ActionParameters.Key<String>("size")
    }
}
