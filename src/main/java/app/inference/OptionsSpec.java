package app.inference;

/**
 * Options that a detector event carries into its log event; the tree names no values of it.
 */
public interface OptionsSpec {
}
