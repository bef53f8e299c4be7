package app.barcode;

/** The common part of an inference log event; the tree reads no members of it. */
public interface CommonInfo {
}
