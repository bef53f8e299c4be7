package app.inference;

/** The detection part of a detector's results; the tree reads no members of it. */
public interface DetectionResult {
}
