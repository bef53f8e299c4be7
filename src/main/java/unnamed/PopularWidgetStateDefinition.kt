package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition

/** The popular widget's stored state: Glance's preferences per widget. */
class PopularWidgetStateDefinition : GlanceStateDefinition<Preferences> by PreferencesGlanceStateDefinition
