package app.barcode;

/**
 * The source of the image that a barcode detection result carries; the tree names no values of it.
 */
public interface ImageSource {
}
