package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition

/** The portfolio widget's stored state: Glance's preferences per widget. */
class PortfolioWidgetStateDefinition : GlanceStateDefinition<Preferences> by PreferencesGlanceStateDefinition
