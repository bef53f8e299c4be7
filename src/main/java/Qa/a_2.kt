package Qa

import app.ui.ids.ViewIds

/** View ids of the colour modes: those of the colour scheme screen's choices. */
object a_2 {
    val a = ViewIds.colourSchemeDark
    val b = ViewIds.colourSchemeLight
    val c = ViewIds.colourSchemeSystem
}
