/*
 * Abstract class with no body, holding no state and defining no operations.
 */
package app.inference;

public abstract class ImageLabelHolder {
}
