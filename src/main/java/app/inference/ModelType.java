package app.inference;

/**
 * The kind of model that a recognizer's options and a common log event carry; the tree names no values of it.
 */
public interface ModelType {
}
