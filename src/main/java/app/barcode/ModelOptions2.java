package app.barcode;

/** The output options of a model's details; the tree reads no members of it. */
public interface ModelOptions2 {
}
