/*
 * Draws the popular instruments widget from rows read through the application's Hilt entry point.
 * Each row shows an instrument and its change against a day ago. A refresh button runs
 * RefreshActionCallback. g redraws one widget through Glance's update, which calls provideGlance
 * again and so reads the rows afresh.
 */
package unnamed

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.text.Text
import dagger.hilt.android.EntryPointAccessors
import com.pelmemex.feature.widget.popular.impl.presentation.widget.action.RefreshActionCallback

/**
 * The popular instruments widget: one row per instrument the fetch worker saved, with its change
 * against a day ago, and a refresh button.
 */
class PopularWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The rows are read once per provideGlance, before the composition starts. New rows
        // therefore appear only after the widget is redrawn.
        val rows = EntryPointAccessors.fromApplication(context, PopularWidgetEntryPoint::class.java).popularWidgetDao().getRows()
        provideContent {
            Column {
                rows.forEach { row ->
                    Row(modifier = GlanceModifier.fillMaxWidth()) {
                        Text(row.instrument + "  ")
                        // The signed two-decimal percent follows the default locale: 1.234 gives
                        // "+1.23%" and -0.5 gives "-0.50%". A null change leaves the text empty.
                        Text(row.actionsDifferenceFromDayAgoInPercent?.let { "%+.2f%%".format(it) } ?: "")
                    }
                }
                Text("Refresh", modifier = GlanceModifier.clickable(actionRunCallback<RefreshActionCallback>()))
            }
        }
    }

    /** Redraws the widget [id]. */
    suspend fun g(context: Context, id: GlanceId) = update(context, id)
}
