package app.barcode;

/** The statistics part of a model's details; the tree reads no members of it. */
public interface ModelStats {
}
