/*
 * Lists three image loading error kinds, with ordinals 0 to 2 in declaration order.
 */
package app.checkout;

public enum ImageLoadError {
    VALIDATION_FAILED,
    ERROR,
    PM_IMAGE_LOADING_FAILED,
}
