package app.barcode;

/** The options part of a model's details; the tree reads no members of it. */
public interface ModelOutput {
}
