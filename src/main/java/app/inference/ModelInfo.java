package app.inference;

/** The model part of a detector's results; the tree reads no members of it. */
public interface ModelInfo {
}
