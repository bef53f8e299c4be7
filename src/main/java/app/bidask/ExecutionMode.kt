package app.bidask

/**
 * Execution mode of a symbol; stored and parcelled by name.
 */
enum class ExecutionMode {
    Request,
    Instant,
    Market,
    Exchange,
}
