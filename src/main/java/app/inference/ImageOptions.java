package app.inference;

/** The image options of a detector's results; the tree reads no members of it. */
public interface ImageOptions {
}
