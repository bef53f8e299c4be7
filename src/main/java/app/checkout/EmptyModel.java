/*
 * An empty model whose int constructor ignores its argument.
 */
package app.checkout;

public final class EmptyModel {
    public EmptyModel() {}

    public EmptyModel(int i) {
        this();
    }
}
