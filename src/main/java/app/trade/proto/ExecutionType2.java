package app.trade.proto;

/**
 * The kind of an execution event. No file names a value or reads one, so it lists none.
 */
public enum ExecutionType2 {
}
