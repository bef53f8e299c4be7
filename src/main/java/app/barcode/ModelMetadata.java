package app.barcode;

/** The metadata part of a model's details; the tree reads no members of it. */
public interface ModelMetadata {
}
