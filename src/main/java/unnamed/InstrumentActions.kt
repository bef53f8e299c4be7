package unnamed

/**
 * One instrument's recent prices for the popular widget, oldest first.
 */
data class InstrumentActions(val instrument: String, val actions: List<Action>) {
    data class Action(val time: Long, val sell: Double)
}
